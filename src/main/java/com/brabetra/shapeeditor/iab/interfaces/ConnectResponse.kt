/*
 * Receives the outcome of connecting to billing: a list of possibly null subscription items on
 * success, or one of several failure or disconnect signals.
 */
package com.brabetra.shapeeditor.iab.interfaces

import billing.SubscriptionItem as a_2

interface ConnectResponse {
    fun ok(purchases: List<a_2?>)
    fun developerError()
    fun error()
    fun serviceUnavailable()
    fun billingUnavailable()
    fun itemUnavailable()
    fun serviceDisconnected()
    fun disconnected()
    fun featureNotSupported()
}
