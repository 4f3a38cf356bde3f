package com.lc.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An EditText that only accepts input for which the whole resulting text still matches a regular
 * expression (setInputRegex); with no expression set it behaves as a plain EditText.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    /** A mobile number being typed: a 1 followed by up to ten digits. */
    public static final String REGEX_MOBILE = "1\\d{0,10}";
    /** Digits only. */
    public static final String REGEX_NUMBER = "\\d*";
    /** A whole number without leading zero. */
    public static final String REGEX_COUNT = "[1-9]\\d*";
    /** Letters and digits only. */
    public static final String REGEX_ALPHANUMERIC = "[a-zA-Z0-9]*";
    /** No blank characters. */
    public static final String REGEX_NONNULL = "\\S*";

    private Pattern mPattern;

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the expression the text must keep matching; null removes the check.
     */
    public void setInputRegex(String regex) {
        mPattern = regex == null || regex.isEmpty() ? null : Pattern.compile(regex);
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.remove(this);
        if (mPattern != null) {
            filters.add(this);
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    public String getInputRegex() {
        return mPattern == null ? null : mPattern.pattern();
    }

    /**
     * True when the text has content.
     */
    public boolean hasText() {
        return getText() != null && getText().length() > 0;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || mPattern.matcher(result).matches()) {
            return null;
        }
        // Refuse the change, keeping what was replaced.
        return dest.subSequence(dstart, dend);
    }
}
