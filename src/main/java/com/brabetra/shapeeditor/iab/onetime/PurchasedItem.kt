/*
 * Holds the sku, purchase time and token of one one-time purchase.
 */
package com.brabetra.shapeeditor.iab.onetime

class PurchasedItem(val sku: String, val purchaseTime: Long, val purchaseToken: String)
