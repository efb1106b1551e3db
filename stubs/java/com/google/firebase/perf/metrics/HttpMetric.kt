// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not served here; it records nothing remotely.
package com.google.firebase.perf.metrics

class HttpMetric(url: String, httpMethod: String) {
    private val trace = Trace("$httpMethod $url")
    private var requestPayloadSize = 0L
    private var httpResponseCode = 0
    private var responseContentType: String? = null

    fun start() = trace.start()

    fun stop() = trace.stop()

    fun setRequestPayloadSize(bytes: Long) {
        requestPayloadSize = bytes
    }

    fun setHttpResponseCode(responseCode: Int) {
        httpResponseCode = responseCode
    }

    fun setResponseContentType(contentType: String?) {
        responseContentType = contentType
    }
}
