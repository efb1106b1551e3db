// Stand-in for the loading button library (com.github.leandroborgesferreira:loading-button-android), which is not served here.
package com.github.leandroborgesferreira.loadingbutton.customViews;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

public interface ProgressButton extends LifecycleObserver {
    @NonNull
    Context getContext();
}
