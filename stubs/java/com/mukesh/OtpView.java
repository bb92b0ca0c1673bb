// Stands in for the OtpView library (com.mukesh, not served here): a text field for a one-time
// code that reports the code once it has all its digits (android:maxLength, else 4).
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
  private static final int DEFAULT_ITEM_COUNT = 4;

  private OnOtpCompletionListener onOtpCompletionListener;

  public OtpView(Context context) {
    this(context, null);
  }

  public OtpView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (onOtpCompletionListener != null && s.length() == getItemCount()) {
          onOtpCompletionListener.onOtpCompleted(s.toString());
        }
      }
    });
  }

  public void setOtpCompletionListener(OnOtpCompletionListener listener) {
    onOtpCompletionListener = listener;
  }

  /**
   * This stub counts digits from the maxLength filter, while the library reads its own item-count
   * attribute and draws one box per digit, which this plain field does not.
   */
  private int getItemCount() {
    for (InputFilter filter : getFilters()) {
      if (filter instanceof InputFilter.LengthFilter) {
        return ((InputFilter.LengthFilter) filter).getMax();
      }
    }
    return DEFAULT_ITEM_COUNT;
  }
}
