/*
 * Base class for a billing product that reads its sku and title once from productDetails at
 * construction.
 */
package com.brabetra.shapeeditor.iab

import j3.l_2

abstract class ProductItem(val productDetails: l_2) {
    val sku: String = productDetails.c
    val title: String = productDetails.e
}
