// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not served here; it records nothing remotely.
package com.google.firebase.perf.metrics

class Trace(val name: String) {
    private var startMillis = 0L
    private var stopMillis = 0L

    fun start() {
        startMillis = System.currentTimeMillis()
    }

    fun stop() {
        stopMillis = System.currentTimeMillis()
    }
}
