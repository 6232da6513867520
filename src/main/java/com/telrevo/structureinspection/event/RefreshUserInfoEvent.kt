/*
 * An empty marker class; its type alone is the message.
 */
package com.telrevo.structureinspection.event

class RefreshUserInfoEvent
