/*
 * Carries one immutable integer, jumpType, as its only value.
 */
package com.telrevo.structureinspection.event

class NotificationEvent(val jumpType: Int)
