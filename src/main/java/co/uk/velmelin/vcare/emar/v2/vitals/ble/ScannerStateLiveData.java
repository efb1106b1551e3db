/*
 * A LiveData that publishes itself, so observers read isScanning again after each start, stop or
 * found record; postValue lets these calls come from any thread.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble;

import androidx.lifecycle.LiveData;

public class ScannerStateLiveData extends LiveData<ScannerStateLiveData> {
    private boolean scanningStarted;

    public ScannerStateLiveData() {
        postValue(this);
    }

    public void scanningStarted() {
        scanningStarted = true;
        postValue(this);
    }

    public void scanningStopped() {
        scanningStarted = false;
        postValue(this);
    }

    public void recordFound() {
        postValue(this);
    }

    public boolean isScanning() {
        return scanningStarted;
    }
}
