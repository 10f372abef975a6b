/*
 * Holds the sku, purchase time and token of one subscription purchase.
 */
package com.brabetra.shapeeditor.iab.subscription

class SubscribedItem(val sku: String, val purchaseTime: Long, val purchaseToken: String)
