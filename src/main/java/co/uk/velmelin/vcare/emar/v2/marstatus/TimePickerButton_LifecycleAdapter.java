/*
 * Forwards lifecycle events to a TimePickerButton, calling its onDestroy on ON_DESTROY and
 * ignoring every other event.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TimePickerButton_LifecycleAdapter implements GeneratedAdapter {

    final TimePickerButton mReceiver;

    TimePickerButton_LifecycleAdapter(TimePickerButton receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass returns at once, so onDestroy can run only on the event-specific pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger the call goes ahead; with a logger, approveCall decides, keyed by
            // this method name and call type 1.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
        }
    }
}
