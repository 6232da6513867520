/*
 * Declares a single no-argument hook that implementers supply.
 */
package com.telrevo.structureinspection.callback

interface PermissionCallback {
    fun requestPermissionSuccess()
}
