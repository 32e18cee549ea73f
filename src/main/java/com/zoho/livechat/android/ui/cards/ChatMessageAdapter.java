/*
 * Shows a chat-message Cursor in a RecyclerView. Each row is read into a ChatMessage and given a
 * numeric view type that combines the bubble side with the message kind, and a matching holder
 * class draws it inside a sent or received bubble. getItemViewType and onBindViewHolder both move
 * the one shared cursor, so each step sets its position before reading. Binding looks at the rows
 * on either side to decide whether the sender header, avatar, date and footer show and how much
 * top spacing a bubble gets, which groups consecutive messages from one sender. A tap toggles one
 * selected row, and the lifecycle callbacks pass attach, detach and recycle events to the holders
 * that handle them.
 */
package com.zoho.livechat.android.ui.cards;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.constants.ChatConstants;
import com.zoho.livechat.android.data.json.util.JsonUtils;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.ui.actioncards.ActionCardHolder;
import com.zoho.livechat.android.ui.actioncards.ActionCardViewHolder;
import com.zoho.livechat.android.ui.actioncards.ActionCardViewHolder2;
import com.zoho.livechat.android.ui.actioncards.ActionViewHolder;
import com.zoho.livechat.android.ui.actioncards.AudioMessageViewHolder;
import com.zoho.livechat.android.ui.actioncards.BaseMessageViewHolder;
import com.zoho.livechat.android.ui.actioncards.CalendarViewHolder;
import com.zoho.livechat.android.ui.actioncards.CardViewHolder;
import com.zoho.livechat.android.ui.actioncards.CarouselViewHolder;
import com.zoho.livechat.android.ui.actioncards.ChartViewHolder;
import com.zoho.livechat.android.ui.actioncards.ContactCardViewHolder;
import com.zoho.livechat.android.ui.actioncards.ContactViewHolder;
import com.zoho.livechat.android.ui.actioncards.DateHeaderViewHolder;
import com.zoho.livechat.android.ui.actioncards.DropDownViewHolder;
import com.zoho.livechat.android.ui.actioncards.FileAttachmentViewHolder;
import com.zoho.livechat.android.ui.actioncards.FormFieldViewHolder;
import com.zoho.livechat.android.ui.actioncards.FormViewHolder;
import com.zoho.livechat.android.ui.actioncards.HtmlViewHolder;
import com.zoho.livechat.android.ui.actioncards.LinkViewHolder;
import com.zoho.livechat.android.ui.actioncards.ListViewHolder;
import com.zoho.livechat.android.ui.actioncards.LocationViewHolder;
import com.zoho.livechat.android.ui.actioncards.MapViewHolder;
import com.zoho.livechat.android.ui.actioncards.MediaViewHolder;
import com.zoho.livechat.android.ui.actioncards.OptionViewHolder;
import com.zoho.livechat.android.ui.actioncards.PollViewHolder;
import com.zoho.livechat.android.ui.actioncards.ProductViewHolder;
import com.zoho.livechat.android.ui.actioncards.RatingViewHolder;
import com.zoho.livechat.android.ui.actioncards.SurveyViewHolder;
import com.zoho.livechat.android.ui.actioncards.TableViewHolder;
import com.zoho.livechat.android.ui.actioncards.TextViewHolder;
import com.zoho.livechat.android.ui.actioncards.VideoViewHolder;
import com.zoho.livechat.android.ui.actioncards.WidgetViewHolder;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.SpanUtils;

import java.util.Hashtable;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Gets more-clicks and long-clicks from bound rows and is passed to most holders when they are
     * built. While it is null, tapping a row does not change the selection.
     */
    private CardActionListener messageActionListener;
    /**
     * Adapter position of the single selected row, whose avatar is always shown; -1 means no row
     * is selected.
     */
    private int selectedPosition = -1;
    private Hashtable<String, String> extraData = null;
    /**
     * Shared by every callback and moved by each read, so no code may assume where it points. A
     * null cursor shows an empty list.
     */
    private Cursor cursor;
    private ChatSession chatInfo;

    /**
     * When true, the previous message for a row sits at position + 1 and the next one at position
     * - 1, the opposite of the normal layout.
     */
    private boolean reverseOrder;
    /**
     * Built once in the constructor, and the same instance is handed to every FormViewHolder.
     */
    private d.j.a.b.c_2 displayOptions;

    public ChatMessageAdapter(Cursor cursor, ChatSession chatInfo, boolean reverseOrder, CardActionListener messageActionListener) {
        this.cursor = cursor;
        this.chatInfo = chatInfo;
        this.messageActionListener = messageActionListener;
        this.reverseOrder = reverseOrder;
        // Built once with three true flags and the RGB_565 bitmap config (16 bits per pixel, no
        // alpha channel), so form holders reuse it rather than each building their own.
        displayOptions = new d.j.a.b.c_2.b_2().v(true).w(true).y(true).t(Bitmap.Config.RGB_565).u();
    }

    /**
     * Choosing the row that is already selected clears the selection; any other row becomes the
     * selected one. Both the new and the old row are notified, so the avatar rule in
     * onBindViewHolder redraws them. Example: with row 3 selected, tapping row 5 sets 5 and
     * notifies rows 5 and 3; tapping row 5 again sets -1 and notifies row 5. A position of -1
     * changes the field but notifies no row.
     */
    private void toggleSelection(int position) {
        int prevSelected = selectedPosition;
        selectedPosition = position;

        if (prevSelected == selectedPosition) {
            selectedPosition = -1;
        }

        if (position != -1) {
            notifyItemChanged(position);
            if (prevSelected != -1) {
                notifyItemChanged(prevSelected);
            }
        }
    }

    /**
     * Replaces the cursor, session and order, then rebinds every row. The old cursor is not closed
     * here, so whoever supplied it still owns it. selectedPosition is kept as it was.
     */
    public void updateCursor(Cursor cursor, ChatSession chatInfo, boolean reverseOrder) {
        this.cursor = cursor;
        this.chatInfo = chatInfo;
        this.reverseOrder = reverseOrder;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cursor == null ? 0 : cursor.getCount();
    }

    // View type 3 is a date header; otherwise the hundreds digit marks the bubble side
    // and the remainder is the message type.
    @Override
    public int getItemViewType(int position) {

        // Leaves the shared cursor on this row. onBindViewHolder relies on this when it calls the
        // method while binding the same position.
        cursor.moveToPosition(position);
        // The cursor must have TYPE, SENDER and MSGMETA columns; getColumnIndex returns -1 for a
        // missing column.
        int type = cursor.getInt(cursor.getColumnIndex("TYPE"));

        // A type 5 row always becomes the date header type 3, whoever sent it.
        if (type == 5) {
            type = 3;
        } else {

            String sender = cursor.getString(cursor.getColumnIndex("SENDER"));

            String meta = cursor.getString(cursor.getColumnIndex("MSGMETA"));

            Hashtable metaData = null;

            // Metadata that fails to parse is logged and treated as absent, so a sender starting
            // with "$" then lands on the 2xx side.
            try {

                if (!TextUtils.isEmpty(meta)) {
                    metaData = (Hashtable) JsonUtils.parseJson(meta);
                }
            } catch (Exception e) {
                ChatUtils.logError(e);
            }

            // Example: type 1 always gives 201. Type 4 from a sender starting with "$" with no
            // operation_user key gives 204. Type 4 from any other sender, or from a "$" sender
            // whose metadata has operation_user, gives 104. onCreateViewHolder inflates
            // BUBBLE_SENT for 1xx and BUBBLE_RECEIVED for 2xx.
            if (type == 1 || (sender != null && sender.startsWith("$") && (metaData == null || !metaData.containsKey("operation_user")))) {
                type += 200;
            } else {
                type += 100;
            }
        }

        return type;
    }

    public Hashtable<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(Hashtable<String, String> data) {
        this.extraData = data;
    }

    /**
     * Passed into holders when they are built, so it must be set before the list first creates
     * views. Holders built earlier keep the listener they were given.
     */
    private ChatListener chatListener;

    public void setChatListener(ChatListener listener) {
        this.chatListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The neighbours are read first because a ChatMessage is built from the cursor's current
        // row. The first and last rows each lack one neighbour, which stays null.
        ChatMessage nextMessage = null;
        ChatMessage previousMessage = null;

        // Example with 5 rows in reverse order: position 2 reads its previous message from row 3
        // and its next from row 1.
        if (reverseOrder) {

            if (position != this.getItemCount() - 1) {
                this.cursor.moveToPosition(position + 1);
                previousMessage = new ChatMessage(cursor);

            }

            if (position != 0) {
                this.cursor.moveToPosition(position - 1);
                nextMessage = new ChatMessage(cursor);

            }
        } else {

            if (position != 0) {
                this.cursor.moveToPosition(position - 1);
                previousMessage = new ChatMessage(cursor);
            }

            if (position != this.getItemCount() - 1) {
                this.cursor.moveToPosition(position + 1);
                nextMessage = new ChatMessage(cursor);
            }
        }

        // Must come after the neighbour reads; otherwise message would hold the last neighbour
        // row, and cursor.isFirst() below would test the wrong row.
        this.cursor.moveToPosition(position);

        ChatMessage message = new ChatMessage(cursor);

        // Date headers skip all the grouping logic below.
        if (holder instanceof DateHeaderViewHolder) {

            ((DateHeaderViewHolder) holder).bind(message);

        } else {

            BaseMessageViewHolder viewHolder = (BaseMessageViewHolder) holder;

            // Hidden by default, so a recycled holder never keeps a header from its last row when
            // sender display is off or there is no sender view.
            viewHolder.setHeaderVisibility(View.GONE);
            if (ChatUtils.isSenderDisplayEnabled() && viewHolder.hasSenderView()) {
                // The header shows when this message starts a run: there is no previous row, the
                // previous sender differs (normalizeSender is applied only to the previous
                // sender), the previous sender starts with "$", or a date row comes before it.
                if (previousMessage == null || !ChatUtils.normalizeSender(previousMessage.getSender()).equals(message.getSender()) || previousMessage.getSender().startsWith("$") || previousMessage.getType() == 5) {
                    viewHolder.setHeaderVisibility(View.VISIBLE);
                } else {

                    // The previous message has the same sender. The header is INVISIBLE, which
                    // keeps its space so bubbles stay aligned, unless the previous message has a
                    // reply with text.
                    if (previousMessage.getReply() != null) {
                        if (previousMessage.getReply().getText() == null) {
                            viewHolder.setHeaderVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.setHeaderVisibility(View.VISIBLE);
                        }
                    } else{
                        viewHolder.setHeaderVisibility(View.INVISIBLE);
                    }
                }
            }

            // Hidden by default; it is shown only for the last 2xx row at the edge of the list.
            viewHolder.setDateVisibility(View.GONE);

            // Action rows never show an avatar, even when selected.
            if (holder instanceof ActionViewHolder) {
                viewHolder.setAvatarVisibility(View.GONE);
            } else {
                // The selected row always shows its avatar, whatever the grouping.
                if (selectedPosition == position) {
                    viewHolder.setAvatarVisibility(View.VISIBLE);
                } else {
                    // Otherwise only the last message of a run shows the avatar: the next row is
                    // missing, from another sender, or a date header.
                    if (nextMessage == null || !ChatUtils.normalizeSender(nextMessage.getSender()).equals(message.getSender()) || nextMessage.getType() == 5) {
                        if (nextMessage == null) {
                            // At the end of the list a 2xx bubble shows the date instead of the
                            // avatar. This call sets the cursor to position again, which the bind
                            // calls below need.
                            if (getItemViewType(position) / 100 == 2) {
                                viewHolder.setDateVisibility(View.VISIBLE);
                                viewHolder.setAvatarVisibility(View.GONE);
                            } else {
                                viewHolder.setAvatarVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.setAvatarVisibility(View.VISIBLE);
                        }
                    } else {
                        // A message followed by more from the same sender hides its avatar.
                        viewHolder.setAvatarVisibility(View.GONE);
                    }
                }
            }

            // The footer uses the header's run-start test without the "$" check. When the run
            // continues it hides with GONE rather than INVISIBLE, so it takes no space.
            if (previousMessage == null || !ChatUtils.normalizeSender(previousMessage.getSender()).equals(message.getSender()) || previousMessage.getType() == 5) {
                viewHolder.setFooterVisibility(View.VISIBLE);
            } else {

                if (previousMessage.getReply() != null) {
                   if (previousMessage.getReply().getText() == null) {
                       viewHolder.setFooterVisibility(View.GONE);
                   } else {
                       viewHolder.setFooterVisibility(View.VISIBLE);
                   }
                } else{
                    viewHolder.setFooterVisibility(View.GONE);
                }
            }

            // A message with a reply that has text always shows its footer, whatever was decided
            // above.
            if(message.getReply() != null && message.getReply().getText() != null){
                viewHolder.setFooterVisibility(View.VISIBLE);
            }

            // Tapping changes the selection only while a listener is set. The position is read at
            // tap time, so it gives the row's current place rather than the position it was bound
            // at.
            viewHolder.getContentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (messageActionListener != null) {
                        toggleSelection(holder.getAdapterPosition());
                    }
                }
            });

            // Not every layout has an action view. This listener reports the position captured
            // when the row was bound.
            if (viewHolder.getActionView() != null) {
                viewHolder.getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageActionListener.onMoreClick(message, position);
                    }
                });
            }

            // A bubble gets 16dp top spacing when the next row starts a new group and 4dp when the
            // next row continues with the same sender. Types 32 and 33 always get 4dp.
            int topPadding = ChatConstants.dpToPx(16.0F);
            if (nextMessage != null && ChatUtils.normalizeSender(nextMessage.getSender()).equals(message.getSender()) && nextMessage.getType() != 5) {
                topPadding = ChatConstants.dpToPx(4.0F);
            }

            if (message.getType() == 32) {
                topPadding = ChatConstants.dpToPx(4.0F);
            }

            if (message.getType() == 33) {
                topPadding = ChatConstants.dpToPx(4.0F);
            }

            viewHolder.setTopSpacing(topPadding);

            // A long press always consumes the event after reporting the message.
            viewHolder.getContentView().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    messageActionListener.onMessageLongClick(message);
                    return true;
                }
            });

            // Each branch casts to the holder that onCreateViewHolder built for the same content
            // type, so a new type needs matching cases in both methods. cursor.isFirst() is true
            // only at position 0, because the cursor sits on this row.
            if (message.getType() == 1 || message.getType() == 2) {

                TextViewHolder textViewHolder = (TextViewHolder) holder;

                // The sender label shows only for text that has content and a sender that does not
                // start with "$".
                boolean senderVisible = SpanUtils.hasText(message.getText()) && !message.getSender().startsWith("$");
                textViewHolder.setSenderVisible(senderVisible);
                textViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 3 || message.getType() == 38) {

                FormViewHolder viewHolder1 = (FormViewHolder) holder;
                viewHolder1.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 4) {

                FileAttachmentViewHolder attachmentViewHolder = (FileAttachmentViewHolder) holder;
                attachmentViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 7) {

                AudioMessageViewHolder audioViewHolder = (AudioMessageViewHolder) holder;
                audioViewHolder.bindMessage(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 24) {

                ContactCardViewHolder testViewHolder = (ContactCardViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 23) {

                ActionViewHolder testViewHolder = (ActionViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 25) {

                LinkViewHolder textViewHolder = (LinkViewHolder) holder;
                textViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 26) {

                RatingViewHolder textViewHolder = (RatingViewHolder) holder;
                textViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 31) {

                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 9 || message.getType() == 13) {

                PollViewHolder pollViewHolder = (PollViewHolder) holder;
                pollViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 11) {

                ListViewHolder testViewHolder = (ListViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 12) {

                MapViewHolder testViewHolder = (MapViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 14 || message.getType() == 16) {

                OptionViewHolder testViewHolder = (OptionViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 17 || message.getType() == 18) {

                SurveyViewHolder testViewHolder = (SurveyViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 20 || message.getType() == 21) {

                FormFieldViewHolder testViewHolder = (FormFieldViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 15) {

                CardViewHolder testViewHolder = (CardViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 19) {

                LocationViewHolder testViewHolder = (LocationViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 10) {

                ActionCardViewHolder testViewHolder = (ActionCardViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 8 || message.getType() == 39) {

                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                mediaViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 22) {

                CarouselViewHolder testViewHolder = (CarouselViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 27) {

                HtmlViewHolder testViewHolder = (HtmlViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            } else if (message.getType() == 28) {

                TableViewHolder testViewHolder = (TableViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 30) {

                ChartViewHolder testViewHolder = (ChartViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 29) {

                CalendarViewHolder testViewHolder = (CalendarViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 32) {

                ActionCardHolder testViewHolder = (ActionCardHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 33) {

                ActionCardViewHolder2 testViewHolder = (ActionCardViewHolder2) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 34) {

                DropDownViewHolder testViewHolder = (DropDownViewHolder) holder;
                testViewHolder.bindItem(chatInfo, message, cursor.isFirst(), true);


            } else if (message.getType() == 35) {

                ContactViewHolder testViewHolder = (ContactViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 36) {

                ProductViewHolder testViewHolder = (ProductViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());


            } else if (message.getType() == 37) {

                WidgetViewHolder testViewHolder = (WidgetViewHolder) holder;
                testViewHolder.bind(chatInfo, message, cursor.isFirst());

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = (LayoutInflater) parent.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Date headers get their own layout with no bubble around them.
        if (viewType == 3) {

            viewHolder = new DateHeaderViewHolder(inflater.inflate(LayoutIds.DATE_HEADER, parent, false));

        } else {

            // Splits the combined type: for example 204 gives senderType 2 and content type 4.
            int senderType = viewType / 100;
            viewType = viewType % 100;

            View view;

            if (senderType == 1) {
                view = inflater.inflate(LayoutIds.BUBBLE_SENT, parent, false);
            } else {
                view = inflater.inflate(LayoutIds.BUBBLE_RECEIVED, parent, false);
            }

            // The container gets a 12dp rounded background in the colour for its side, and the
            // content layout for the type is then added inside it.
            RelativeLayout containerView = view.findViewById(ViewIds.MESSAGE_CONTAINER);

            if (senderType == 1) {
                containerView.setBackground(ColorUtils.createRoundedBackground(0, ColorUtils.getColor(view.getContext(), ColorRes.SENT_BUBBLE_COLOR), ChatConstants.dpToPx(12.0F), 0, 0));
            } else {
                containerView.setBackground(ColorUtils.createRoundedBackground(0, ColorUtils.getColor(view.getContext(), ColorRes.RECEIVED_BUBBLE_COLOR), ChatConstants.dpToPx(12.0F), 0, 0));
            }

            containerView = view.findViewById(ViewIds.MESSAGE_CONTAINER);

            BaseMessageViewHolder base = null;

            switch (viewType) {

                // Any content type without its own case, including 1 and 2, gets the text layout,
                // so base is never null when setChatListener is called below.
                default: {

                    containerView.addView((View) inflater.inflate(LayoutIds.TEXT_MESSAGE, parent, false));
                    base = new TextViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 3:
                case 38: {

                    containerView.addView((View) inflater.inflate(LayoutIds.FORM_MESSAGE, parent, false));
                    base = new FormViewHolder(view, senderType == 1, displayOptions, messageActionListener);
                    break;
                }
                case 7: {
                    containerView.addView((View) inflater.inflate(LayoutIds.AUDIO_MESSAGE, parent, false));
                    base = new AudioMessageViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 4: {

                    containerView.addView((View) inflater.inflate(LayoutIds.FILE_ATTACHMENT, parent, false));
                    base = new FileAttachmentViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 24: {
                    containerView.addView((View) inflater.inflate(LayoutIds.CONTACT_CARD, parent, false));
                    base = new ContactCardViewHolder(view, senderType == 1);
                    break;
                }
                case 25: {

                    containerView.addView((View) inflater.inflate(LayoutIds.LINK_MESSAGE, parent, false));
                    base = new LinkViewHolder(view, senderType == 1);
                    break;
                }
                case 26: {

                    containerView.addView((View) inflater.inflate(LayoutIds.RATING_MESSAGE, parent, false));
                    base = new RatingViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 31: {

                    containerView.addView((View) inflater.inflate(LayoutIds.RATING_MESSAGE, parent, false));
                    base = new VideoViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 9:
                case 13: {

                    containerView.addView((View) inflater.inflate(LayoutIds.POLL_MESSAGE, parent, false));
                    // Holders shared by two types receive the content type so they can tell the
                    // two apart; the option, survey, form-field and location holders get it the
                    // same way.
                    base = new PollViewHolder(view, senderType == 1, chatListener, viewType, messageActionListener);
                    break;
                }
                case 11: {

                    containerView.addView((View) inflater.inflate(LayoutIds.LIST_MESSAGE, parent, false));
                    base = new ListViewHolder(view, senderType == 1, chatListener, messageActionListener);
                    break;
                }
                case 12: {

                    containerView.addView((View) inflater.inflate(LayoutIds.MAP_MESSAGE, parent, false));
                    base = new MapViewHolder(view, senderType == 1, chatListener, messageActionListener);
                    break;
                }
                case 14:
                case 16: {

                    containerView.addView((View) inflater.inflate(LayoutIds.OPTION_MESSAGE, parent, false));
                    base = new OptionViewHolder(view, senderType == 1, chatListener, viewType, messageActionListener);
                    break;
                }
                case 17:
                case 18: {

                    containerView.addView((View) inflater.inflate(LayoutIds.SURVEY_MESSAGE, parent, false));
                    base = new SurveyViewHolder(view, senderType == 1, chatListener, viewType, messageActionListener);
                    break;
                }
                case 20:
                case 21: {

                    containerView.addView((View) inflater.inflate(LayoutIds.FORM_FIELD_MESSAGE, parent, false));
                    base = new FormFieldViewHolder(view, senderType == 1, chatListener, viewType, messageActionListener);
                    break;
                }
                case 15: {

                    containerView.addView((View) inflater.inflate(LayoutIds.CARD_MESSAGE, parent, false));
                    base = new CardViewHolder(view, senderType == 1, chatListener, messageActionListener);
                    break;
                }
                case 19: {

                    containerView.addView((View) inflater.inflate(LayoutIds.LOCATION_MESSAGE, parent, false));
                    base = new LocationViewHolder(view, senderType == 1, chatListener, viewType, messageActionListener);
                    break;
                }
                case 10: {

                    containerView.addView((View) inflater.inflate(LayoutIds.ACTION_CARD, parent, false));
                    base = new ActionCardViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 8:
                case 39:
                    containerView.addView((View) inflater.inflate(LayoutIds.MEDIA_MESSAGE, parent, false));
                    base = new MediaViewHolder(view, senderType == 1, messageActionListener);
                    break;
                case 22: {

                    containerView.addView((View) inflater.inflate(LayoutIds.CAROUSEL_MESSAGE, parent, false));
                    base = new CarouselViewHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 23: {

                    // The layout is chosen once, when the holder is built: 0 from getOrientation
                    // picks ACTION_MESSAGE, and any other value picks the landscape variant.
                    if (ColorUtils.getOrientation(containerView.getContext()) == 0) {
                        containerView.addView((View) inflater.inflate(LayoutIds.ACTION_MESSAGE, parent, false));
                    } else {
                        containerView.addView((View) inflater.inflate(LayoutIds.ACTION_MESSAGE_LANDSCAPE, parent, false));
                    }
                    base = new ActionViewHolder(view, senderType == 1);
                    break;
                }
                case 27: {

                    containerView.addView((View) inflater.inflate(LayoutIds.HTML_MESSAGE, parent, false));
                    // These holders are also given the adapter itself, together with both
                    // listeners.
                    base = new HtmlViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 28: {

                    containerView.addView((View) inflater.inflate(LayoutIds.TABLE_MESSAGE, parent, false));
                    base = new TableViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 30: {

                    containerView.addView((View) inflater.inflate(LayoutIds.CHART_MESSAGE, parent, false));
                    base = new ChartViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 29: {

                    containerView.addView((View) inflater.inflate(LayoutIds.CALENDAR_MESSAGE, parent, false));
                    base = new CalendarViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 32: {

                    containerView.addView((View) inflater.inflate(LayoutIds.ACTION_CARD_HOLDER, parent, false));
                    base = new ActionCardHolder(view, senderType == 1, messageActionListener);
                    break;
                }
                case 33: {

                    containerView.addView((View) inflater.inflate(LayoutIds.ACTION_CARD_GROUP, parent, false));
                    base = new ActionCardViewHolder2(view, senderType == 1, messageActionListener);
                    break;
                }
                case 34: {

                    containerView.addView((View) inflater.inflate(LayoutIds.DROPDOWN_MESSAGE, parent, false));
                    base = new DropDownViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 35: {

                    containerView.addView((View) inflater.inflate(LayoutIds.CONTACT_MESSAGE, parent, false));
                    base = new ContactViewHolder(view, senderType == 1, chatListener, messageActionListener);
                    break;
                }
                case 36: {

                    containerView.addView((View) inflater.inflate(LayoutIds.PRODUCT_MESSAGE, parent, false));
                    base = new ProductViewHolder(view, senderType == 1, chatListener, this, messageActionListener);
                    break;
                }
                case 37: {
                    containerView.addView((View) inflater.inflate(LayoutIds.WIDGET_MESSAGE, parent, false));
                    base = new WidgetViewHolder(view, senderType == 1, chatListener, messageActionListener);
                    break;
                }
            }

            // Set again after construction, so every holder has the current listener, including
            // those whose constructor does not take one.
            base.setChatListener(chatListener);
            viewHolder = base;
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {

        // Only these five holder types react to attach and detach. Both methods list the same
        // types, so each onAttach has a matching onDetach.
        if (holder instanceof HtmlViewHolder) {
            ((HtmlViewHolder) holder).onAttach();
        } else if (holder instanceof TableViewHolder) {
            ((TableViewHolder) holder).onAttach();
        } else if (holder instanceof ChartViewHolder) {
            ((ChartViewHolder) holder).onAttach();
        } else if (holder instanceof CalendarViewHolder) {
            ((CalendarViewHolder) holder).onAttach();
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof HtmlViewHolder) {
            ((HtmlViewHolder) holder).onDetach();
        } else if (holder instanceof TableViewHolder) {
            ((TableViewHolder) holder).onDetach();
        } else if (holder instanceof ChartViewHolder) {
            ((ChartViewHolder) holder).onDetach();
        } else if (holder instanceof CalendarViewHolder) {
            ((CalendarViewHolder) holder).onDetach();
        } else if (holder instanceof ProductViewHolder) {
            ((ProductViewHolder) holder).onDetach();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // Runs when RecyclerView takes a holder back before reusing it for another row. Only
        // action and media holders release anything here.
        if (holder instanceof ActionViewHolder) {
            ((ActionViewHolder) holder).release();
        } else if (holder instanceof MediaViewHolder) {
            ((MediaViewHolder) holder).release();
        }
    }
}
