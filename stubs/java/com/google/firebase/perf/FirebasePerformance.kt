// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not served here; it records nothing remotely.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.HttpMetric
import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    private var collectionEnabled = false

    fun setPerformanceCollectionEnabled(enable: Boolean) {
        collectionEnabled = enable
    }

    fun newTrace(traceName: String) = Trace(traceName)

    fun newHttpMetric(url: String, httpMethod: String) = HttpMetric(url, httpMethod)

    companion object {
        private val INSTANCE = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = INSTANCE
    }
}
