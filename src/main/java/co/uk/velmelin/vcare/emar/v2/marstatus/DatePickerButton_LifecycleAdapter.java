/*
 * Forwards lifecycle events from an owner to a DatePickerButton, acting only on ON_DESTROY by
 * calling the receiver's onDestroy.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DatePickerButton_LifecycleAdapter implements GeneratedAdapter {
  final DatePickerButton mReceiver;

  DatePickerButton_LifecycleAdapter(DatePickerButton receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass serves handlers of every event; the receiver has none, so that pass returns
    // at once.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Without a logger the call always runs; with one, onDestroy runs only when approveCall
      // returns true for that method name.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
    }
  }
}
