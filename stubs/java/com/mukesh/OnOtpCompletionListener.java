// Stands in for the OtpView library (com.mukesh, not served here): the listener told once every
// digit of the code has been typed.
package com.mukesh;

public interface OnOtpCompletionListener {
  void onOtpCompleted(String otp);
}
