/*
 * Carries one immutable flag, isLogin, as its only payload.
 */
package com.telrevo.structureinspection.event

class LoginEvent(val isLogin: Boolean)
