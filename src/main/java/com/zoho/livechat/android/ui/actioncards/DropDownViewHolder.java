package com.zoho.livechat.android.ui.actioncards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.ColorRes;
import com.zoho.livechat.android.LayoutIds;
import com.zoho.livechat.android.LocalizedStrings;
import com.zoho.livechat.android.ViewIds;
import com.zoho.livechat.android.constants.ChatConstants;
import com.zoho.livechat.android.models.ActionCardData;
import com.zoho.livechat.android.models.ChatMessage;
import com.zoho.livechat.android.models.ChatSession;
import com.zoho.livechat.android.modules.common.utils.JsonUtils;
import com.zoho.livechat.android.ui.cards.ChatMessageAdapter;
import com.zoho.livechat.android.ui.customviews.FlowLayout;
import com.zoho.livechat.android.ui.listeners.CardActionListener;
import com.zoho.livechat.android.ui.listeners.ChatListener;
import com.zoho.livechat.android.utils.ChatUtils;
import com.zoho.livechat.android.utils.ColorUtils;
import com.zoho.livechat.android.utils.SpanUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DropDownViewHolder extends BaseMessageViewHolder {

    private TextView titleView, valueView;

    private LinearLayout dropDownLayout;

    private ArrayList<Hashtable> options = new ArrayList<>();

    /**
     * Holds option labels, not values. The dialog, the adapter and the chips all share this one
     * list.
     */
    private ArrayList<String> selectedValues = new ArrayList<String>();

    DropDownAdapter adapter = null;

    private ChatListener actionListener;

    private CardActionListener itemClickListener;

    boolean multiSelect = true;

    /**
     * 0 means no upper limit on selections.
     */
    int maxSelection = 0;

    int minSelection = 0;

    private String emptyMessage;

    /**
     * Label of the option preselected by a submitted form. It is set to null once the user
     * unchecks that option in the dialog.
     */
    String defaultLabel = null;

    private ImageView iconView;

    private LinearLayout container;

    private ImageView arrowView;

    public DropDownViewHolder(View convertView, boolean isOutGoing, ChatListener listener, ChatMessageAdapter adapter, CardActionListener itemClickListener) {
        super(convertView, isOutGoing);
        this.itemClickListener = itemClickListener;
        actionListener = listener;
        container = convertView.findViewById(ViewIds.card_container);
        // Starts at the full message width. bindItem sets the width again on every bind because
        // holders are reused for other messages.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(getMessageWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);
        iconView = convertView.findViewById(ViewIds.card_image);

        titleView = convertView.findViewById(ViewIds.card_title);
        titleView.setTypeface(ChatConstants.getRegularFont());
        valueView = convertView.findViewById(ViewIds.dropdown_value);
        valueView.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.getAttrColor(valueView.getContext(), ColorRes.dropdown_value_background), ChatConstants.dpToPx(4f), 0, 0));
        valueView.setTypeface(ChatConstants.getRegularFont());
        dropDownLayout = convertView.findViewById(ViewIds.dropdown_layout);

        arrowView = convertView.findViewById(ViewIds.dropdown_arrow);
        arrowView.setColorFilter(ColorUtils.getAttrColor(arrowView.getContext(), ColorRes.dropdown_arrow_color), PorterDuff.Mode.SRC_ATOP);
    }

    private SpannableStringBuilder buildPlaceholder(Context context, String html) {
        int filledFieldColor = ColorUtils.getAttrColor(context, ColorRes.filled_field_color);
        int fillingFieldColor = ColorUtils.getAttrColor(context, ColorRes.filling_field_color);
        int defaultFieldColor = ColorUtils.getAttrColor(context, ColorRes.default_field_color);

        SpannableStringBuilder builder = new SpannableStringBuilder(html);
        return SpanUtils.replaceBlanks(SpanUtils.applyFieldColors(context, builder, filledFieldColor, fillingFieldColor, defaultFieldColor, false), "__________");
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list of matching options in their original order and leaves the given list
     * unchanged. An empty query matches every option.
     */
    public ArrayList<Hashtable> filterOptions(CharSequence s, ArrayList<Hashtable> options) {
        Hashtable searchedData = new Hashtable();
        ArrayList<Hashtable> searchResultSet = new ArrayList<>();
        int i = 0;
        while (i < options.size()) {
            Hashtable data = options.get(i);
            // Pattern.quote treats the query as literal text, so characters such as "." or "*"
            // match only themselves. The test is a case-insensitive substring match on the label,
            // so every option must have a non-null "label".
            Pattern searchPattern = Pattern.compile(Pattern.quote(s.toString()), Pattern.CASE_INSENSITIVE);
            Matcher searchMatched = searchPattern.matcher(data.get("label").toString());
            if (searchMatched.find()) {
                searchResultSet.add(data);
            }
            i++;
        }
        return searchResultSet;
    }

    /**
     * Binds title, optional image and, only for poll messages that carry an input card, the
     * drop-down that opens a selection dialog.
     */
    public void bindItem(ChatSession chatSession, final ChatMessage message, boolean isMsgPoll, boolean isPostDynamicFormSubmit) {
        super.bind(chatSession, message, isMsgPoll);
        titleView.setText(buildPlaceholder(itemView.getContext(), ChatUtils.unescapeHtml(message.getMessage())));
        titleView.setMaxWidth(getMessageWidth() - ChatConstants.dpToPx(28f));
        final ActionCardData data = message.getMeta();
        // Full width unless the card shows neither an image nor a drop-down
        boolean setDropDown = true;

        if (data != null && data.getDisplayCard() != null && data.getDisplayCard().getImage() != null) {
            iconView.setVisibility(View.VISIBLE);
            d.j.a.b.d_2.i().c(data.getDisplayCard().getImage(), iconView);
        } else {
            iconView.setVisibility(View.GONE);
            setDropDown = false;
        }

        // Attached even when the image is hidden. A view that is GONE receives no clicks.
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onImageClick(message);
            }
        });

        if (isMsgPoll && data != null && data.getInputCard() != null) {
            // An input card always gets the full message width, even when there is no image.
            setDropDown = true;
            dropDownLayout.setVisibility(View.VISIBLE);
            valueView.setText(data.getInputCard().getPlaceholder());
            options = data.getInputCard().getOptions();
            ArrayList<Hashtable> temp = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                Hashtable option = options.get(i);
                // Each option is stored at the index named by its "value", so the dialog lists
                // options in value order whatever order they arrive in. A repeated value
                // overwrites the earlier option. A value above the count placed so far makes
                // ArrayList.add throw. Example: values 0, 1, 0 leave two rows, with the third
                // option at position 0.
                int index = ChatUtils.getInteger(option.get("value"));
                if (index < temp.size()) {
                    temp.set(index, option);
                } else {
                    temp.add(index, option);
                }

                if (option.containsKey("selected")) {
                    // A preselected option is honoured only after a dynamic form has been
                    // submitted. If several are flagged selected, the last one wins.
                    if (isPostDynamicFormSubmit && ChatUtils.getBoolean(option.get("selected")))
                        defaultLabel = ChatUtils.getString(option.get("label"));
                }
            }
            options = temp;

            multiSelect = data.getInputCard().isMultiple();
            maxSelection = data.getInputCard().getMaxSelection();
            minSelection = data.getInputCard().getMinSelection();
            emptyMessage = data.getInputCard().getSelectLabel();

            // Captured at bind time as the dialog's opening selection. The chip callback reads the
            // field instead, which a row click sets to null when the preselected label is
            // unchecked, so a deselected default is not re-added on the next chip rebuild.
            final String defaultLabelF = defaultLabel;

            dropDownLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every opening starts from an empty selection. Only the preselected label, if
                    // any, is carried in.
                    selectedValues.clear();
                    // The view's context must be an AppCompatActivity, otherwise this cast throws.
                    AlertDialog.Builder adBuilder = new AlertDialog.Builder(((AppCompatActivity) view.getContext()));
                    LayoutInflater inflater = ((AppCompatActivity) view.getContext()).getLayoutInflater();
                    View customView = inflater.inflate(LayoutIds.dropdown_dialog, null);
                    adBuilder.setView(customView);
                    RelativeLayout header = customView.findViewById(ViewIds.dialog_header);
                    header.getBackground().setColorFilter(ColorUtils.getAttrColor(header.getContext(), ColorRes.dialog_background), PorterDuff.Mode.SRC_ATOP);
                    final View divider = customView.findViewById(ViewIds.dialog_divider);
                    final FlowLayout optionsContainer = customView.findViewById(ViewIds.selected_options_layout);
                    final TextView confirmButton = customView.findViewById(ViewIds.dialog_confirm);
                    if (emptyMessage != null && emptyMessage.length() > 0)
                        confirmButton.setText(emptyMessage);
                    confirmButton.setTypeface(ChatConstants.getMediumFont());
                    confirmButton.setTextColor(ColorUtils.getAttrColor(confirmButton.getContext(), android.R.attr.textColorTertiary));
                    TextView clearButton = customView.findViewById(ViewIds.dialog_cancel);
                    clearButton.setTypeface(ChatConstants.getMediumFont());
                    clearButton.setTextColor(ColorUtils.getAttrColor(clearButton.getContext(), android.R.attr.textColorTertiary));

                    EditText searchText = customView.findViewById(ViewIds.dialog_search_text);
                    searchText.setTypeface(ChatConstants.getRegularFont());
                    RelativeLayout searchContainer = customView.findViewById(ViewIds.dialog_search_container);
                    searchContainer.getBackground().setColorFilter(ColorUtils.getAttrColor(searchContainer.getContext(), ColorRes.dialog_background), PorterDuff.Mode.SRC_ATOP);

                    final TextView emptyMessageView = customView.findViewById(ViewIds.dialog_empty_text);
                    emptyMessageView.setVisibility(View.GONE);
                    RecyclerView optionsListView = customView.findViewById(ViewIds.dialog_options_list);
                    final AlertDialog dialog = adBuilder.create();
                    if (dialog.getWindow() != null)
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    if (defaultLabelF != null && defaultLabelF.length() > 0 && !selectedValues.contains(defaultLabelF))
                        selectedValues.add(defaultLabelF);
                    adapter = new DropDownAdapter(options, new OnSelectionChangeListener() {
                        @Override
                        public void onSelectionChanged(ArrayList<String> selectedValues, OnSelectionChangeListener onSelectionChangeListener) {
                            // Rebuilds the chips of the selected options, adding the preselected label first if it is missing
                            String currentDefaultLabel = defaultLabel;
                            optionsContainer.removeAllViews();
                            divider.setVisibility(View.VISIBLE);
                            optionsContainer.setVisibility(View.GONE);
                            // The confirm button falls back to the tertiary colour and turns
                            // accent again only when at least one chip is added below.
                            confirmButton.setTextColor(ColorUtils.getAttrColor(confirmButton.getContext(), android.R.attr.textColorTertiary));

                            if (currentDefaultLabel != null && currentDefaultLabel.length() > 0 && !selectedValues.contains(currentDefaultLabel)) {
                                selectedValues.add(currentDefaultLabel);
                                confirmButton.setTextColor(ColorUtils.getAttrColor(confirmButton.getContext(), ColorRes.accent_color));
                                View v = LayoutInflater.from(itemView.getContext()).inflate(LayoutIds.selected_option_chip, null);
                                FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                LinearLayout skillContainer = v.findViewById(ViewIds.chip_container);
                                skillContainer.setLayoutParams(parentParams);
                                skillContainer.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.getAttrColor(skillContainer.getContext(), ColorRes.dialog_background), ChatConstants.dpToPx(20f), ChatConstants.dpToPx(1.5f), ColorUtils.getAttrColor(skillContainer.getContext(), ColorRes.chip_stroke_color)));
                                ImageView delete = v.findViewById(ViewIds.chip_delete);
                                delete.setColorFilter(ColorUtils.getAttrColor(delete.getContext(), ColorRes.chip_delete_color));

                                final TextView label = v.findViewById(ViewIds.chip_label);
                                label.setTextColor(ColorUtils.getAttrColor(label.getContext(),
                                        android.R.attr.textColorPrimary));
                                label.setTypeface(ChatConstants.getRegularFont());
                                label.setText(currentDefaultLabel);
                                divider.setVisibility(View.INVISIBLE);
                                optionsContainer.setVisibility(View.VISIBLE);
                                optionsContainer.addView(v);
                                delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        refreshAdapter();
                                        if (!selectedValues.contains(ChatUtils.getString(label.getText()))) {
                                            selectedValues.add(ChatUtils.getString(label.getText()));
                                        } else {
                                            selectedValues.remove(ChatUtils.getString(label.getText()));
                                        }
                                    }
                                });
                                onSelectionChangeListener.onSelectionChanged(selectedValues, onSelectionChangeListener);
                            }
                            for (int i = 0; i < selectedValues.size(); i++) {
                                confirmButton.setTextColor(ColorUtils.getAttrColor(confirmButton.getContext(), ColorRes.accent_color));
                                View v = LayoutInflater.from(itemView.getContext()).inflate(LayoutIds.selected_option_chip, null);
                                FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                LinearLayout skillContainer = v.findViewById(ViewIds.chip_container);
                                skillContainer.setLayoutParams(parentParams);
                                skillContainer.setBackground(ColorUtils.getBackgroundDrawable(0, ColorUtils.getAttrColor(skillContainer.getContext(), ColorRes.dialog_background), ChatConstants.dpToPx(20f), ChatConstants.dpToPx(1.5f), ColorUtils.getAttrColor(skillContainer.getContext(), ColorRes.chip_stroke_color)));
                                ImageView delete = v.findViewById(ViewIds.chip_delete);
                                delete.setColorFilter(ColorUtils.getAttrColor(delete.getContext(), ColorRes.chip_delete_color));

                                final TextView label = v.findViewById(ViewIds.chip_label);
                                label.setTextColor(ColorUtils.getAttrColor(label.getContext(),
                                        android.R.attr.textColorPrimary));
                                label.setTypeface(ChatConstants.getRegularFont());
                                label.setText(selectedValues.get(i));
                                divider.setVisibility(View.INVISIBLE);
                                optionsContainer.setVisibility(View.VISIBLE);
                                optionsContainer.addView(v);
                                delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        refreshAdapter();
                                        // A chip exists only for a selected label, so in practice
                                        // this toggle removes the label from the selection.
                                        if (!selectedValues.contains(ChatUtils.getString(label.getText()))) {
                                            selectedValues.add(ChatUtils.getString(label.getText()));
                                        } else {
                                            selectedValues.remove(ChatUtils.getString(label.getText()));
                                        }
                                        onSelectionChangeListener.onSelectionChanged(selectedValues, onSelectionChangeListener);
                                    }
                                });
                            }
                        }
                    });
                    optionsListView.setAdapter(adapter);
                    optionsListView.setHasFixedSize(true);
                    optionsListView.setLayoutManager(new LinearLayoutManager(view.getContext()));

                    searchText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            // A query of only spaces counts as empty and restores the full list.
                            if (charSequence.toString().trim().length() > 0) {
                                if (filterOptions(charSequence, options).size() == 0) {
                                    emptyMessageView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyMessageView.setVisibility(View.GONE);
                                }
                                adapter.setItems(filterOptions(charSequence, options));
                            } else
                                adapter.setItems(options);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });

                    confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // An empty selection leaves the dialog open and sends nothing. The
                            // minimum is checked only when at least one label is picked.
                            if (selectedValues.size() > 0) {
                                if (selectedValues.size() < minSelection) {
                                    Toast.makeText(itemView.getContext(), "Min selection is required", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                dialog.dismiss();
                                Hashtable<String, Object> clickedData = new Hashtable<String, Object>();
                                clickedData.put("type", "drop-down");
                                // Selections are kept as option labels, not their "value" entries,
                                // so both the message text and the JSON payload carry labels.
                                // Example: picking "Red" and then "Blue" sends the text "Red,
                                // Blue".
                                clickedData.put("value", JsonUtils.toJson(selectedValues));
                                actionListener.sendMessage(TextUtils.join(", ", selectedValues), clickedData);
                                selectedValues.clear();
                            }
                        }
                    });

                    clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedValues.clear();
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                    // The size is set after show(), because the dialog applies its default window
                    // size when shown. Example: a 1080 px wide screen at density 3 gives 1080 -
                    // 150 = 930 px.
                    if (dialog.getWindow() != null)
                        dialog.getWindow().setLayout(ChatConstants.getDeviceWidth() - ChatConstants.dpToPx(50f), ChatConstants.getDeviceHeight() - ChatConstants.dpToPx(50f));
                }
            });
        } else
            dropDownLayout.setVisibility(View.GONE);
        if (setDropDown) {
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(getMessageWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(containerParams);
        } else {
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(containerParams);
        }
    }

    /**
     * Lists options with a checkbox each and edits the enclosing holder's selectedValues directly,
     * so the rows, the chips and the confirm button all work on one selection.
     */
    class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.OptionViewHolder> {

        ArrayList<Hashtable> items;
        String title;
        OnSelectionChangeListener selectionListener;

        DropDownAdapter(ArrayList<Hashtable> items, OnSelectionChangeListener selectionListener) {
            this.items = items;
            this.selectionListener = selectionListener;
            this.title = title;
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.dropdown_option_item, parent, false);
            return new OptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            final Hashtable<String, Object> option = items.get(position);
            holder.labelView.setText(ChatUtils.getString(option.get("label")));

            if (!selectedValues.contains(ChatUtils.getString(option.get("label")))) {
                holder.checkBox.setChecked(false);
            } else {
                holder.checkBox.setChecked(true);
                // A row bound while checked rebuilds the chips. This is how the preselected label
                // gets its chip when the dialog first shows.
                selectionListener.onSelectionChanged(selectedValues, selectionListener);
            }

            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiSelect) {
                        if (!selectedValues.contains(ChatUtils.getString(option.get("label")))) {
                            // maxSelection 0 means no limit. Otherwise the pick is refused once
                            // the count equals the limit, e.g. limit 3 with 3 labels already
                            // chosen.
                            if (maxSelection != 0 && selectedValues.size() == maxSelection) {
                                Toast.makeText(holder.container.getContext(), LocalizedStrings.max_selection_reached, Toast.LENGTH_SHORT).show();
                            } else {
                                holder.checkBox.setChecked(true);
                                selectedValues.add(ChatUtils.getString(option.get("label")));
                            }
                        } else {
                            holder.checkBox.setChecked(false);
                            selectedValues.remove(ChatUtils.getString(option.get("label")));
                            if (defaultLabel != null && defaultLabel.equalsIgnoreCase(ChatUtils.getString(option.get("label"))))
                                defaultLabel = null;
                        }
                    } else {
                        if (!selectedValues.contains(ChatUtils.getString(option.get("label")))) {
                            // Single-select replaces any earlier choice. The whole list is redrawn
                            // below so the row chosen before shows unchecked.
                            selectedValues.clear();
                            selectedValues.add(ChatUtils.getString(option.get("label")));
                            holder.checkBox.setChecked(true);
                        } else {
                            selectedValues.clear();
                            holder.checkBox.setChecked(false);
                            if (defaultLabel != null && defaultLabel.equalsIgnoreCase(ChatUtils.getString(option.get("label"))))
                                defaultLabel = null;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    selectionListener.onSelectionChanged(selectedValues, selectionListener);
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (multiSelect) {
                        if (!selectedValues.contains(ChatUtils.getString(option.get("label")))) {
                            if (maxSelection != 0 && selectedValues.size() == maxSelection) {
                                // The checkbox has already toggled itself by the time this runs,
                                // so it is unchecked again when the limit blocks the pick.
                                holder.checkBox.setChecked(false);
                                Toast.makeText(holder.container.getContext(), LocalizedStrings.max_selection_reached, Toast.LENGTH_SHORT).show();
                            } else {
                                holder.checkBox.setChecked(true);
                                selectedValues.add(ChatUtils.getString(option.get("label")));
                            }
                        } else {
                            holder.checkBox.setChecked(false);
                            selectedValues.remove(ChatUtils.getString(option.get("label")));
                            if (defaultLabel != null && defaultLabel.equalsIgnoreCase(ChatUtils.getString(option.get("label"))))
                                defaultLabel = null;
                        }
                    } else {
                        // Same single-select rule as the row click above.
                        if (!selectedValues.contains(ChatUtils.getString(option.get("label")))) {
                            selectedValues.clear();
                            selectedValues.add(ChatUtils.getString(option.get("label")));
                            holder.checkBox.setChecked(true);
                        } else {
                            selectedValues.clear();
                            holder.checkBox.setChecked(false);
                            if (defaultLabel != null && defaultLabel.equalsIgnoreCase(ChatUtils.getString(option.get("label"))))
                                defaultLabel = null;
                        }
                        adapter.notifyDataSetChanged();
                    }
                    selectionListener.onSelectionChanged(selectedValues, selectionListener);
                }
            });
        }

        public class OptionViewHolder extends RecyclerView.ViewHolder {

            RelativeLayout container;
            AppCompatCheckBox checkBox;
            TextView labelView;

            public OptionViewHolder(View convertView) {
                super(convertView);
                container = convertView.findViewById(ViewIds.option_container);
                checkBox = convertView.findViewById(ViewIds.option_checkbox);
                labelView = convertView.findViewById(ViewIds.option_label);
                labelView.setTypeface(ChatConstants.getRegularFont());
                labelView.setTextColor(ColorUtils.getAttrColor(labelView.getContext(), ColorRes.option_text_color));
            }
        }

        /**
         * Swaps in another list, such as a search result, without copying it, and redraws all
         * rows.
         */
        public void setItems(ArrayList<Hashtable> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list is shown as empty.
            return items == null ? 0 : items.size();
        }
    }

    interface OnSelectionChangeListener {
        /**
         * The listener passes itself along so an implementation can trigger a further rebuild from
         * inside its own callbacks.
         */
        void onSelectionChanged(ArrayList<String> selectedValues, OnSelectionChangeListener listener);
    }
}
