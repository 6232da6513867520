/*
 * An empty marker class with no fields or behaviour.
 */
package com.telrevo.structureinspection.event

class CommonEvent
