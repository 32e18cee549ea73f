// Stand-in for the Pinview widget (com.goodiebag:pinview, not on Maven Central): a row of one-digit fields.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Pinview extends LinearLayout {

    /** Called when the last field is filled; fromUser is false when the value was set in code. */
    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    private static final int DEFAULT_LENGTH = 4;

    private int pinLength;
    private PinViewEventListener listener;
    private boolean settingValue;
    private CharSequence hint;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The hint that each field shows while empty.
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPinLength(DEFAULT_LENGTH);
    }

    public int getPinLength() {
        return pinLength;
    }

    /** Rebuilds the fields, so every digit entered so far is cleared. */
    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            addView(createField(i));
        }
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    /** Fills the fields from the start with the value's characters; null clears them. */
    public void setValue(String value) {
        settingValue = true;
        String text = value == null ? "" : value;
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
        }
        settingValue = false;
        if (text.length() >= pinLength && listener != null) {
            listener.onDataEntered(this, false);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private EditText createField(final int index) {
        EditText field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setHint(hint);
        field.setGravity(Gravity.CENTER);
        field.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingValue || s.length() == 0) {
                    return;
                }
                if (s.length() > 1) {
                    // Several digits typed or pasted at once fill this field and the ones after it.
                    String digits = s.toString();
                    settingValue = true;
                    for (int i = index; i < getChildCount(); i++) {
                        ((EditText) getChildAt(i)).setText(i - index < digits.length() ? String.valueOf(digits.charAt(i - index)) : "");
                    }
                    settingValue = false;
                }
                if (getValue().length() == pinLength) {
                    if (listener != null) {
                        listener.onDataEntered(Pinview.this, true);
                    }
                } else if (index + 1 < getChildCount()) {
                    getChildAt(index + 1).requestFocus();
                }
            }
        });
        return field;
    }
}
