/*
 * Receives the outcome of one purchase: the bought ProductItem on success, or an error message or
 * purchase status.
 */
package com.brabetra.shapeeditor.iab.interfaces

import com.brabetra.shapeeditor.iab.ProductItem

interface PurchaseResponse {
    fun ok(item: ProductItem)
    fun error(errorMsg: String)
    fun userCancelled()
    fun isAlreadyOwned()
}
