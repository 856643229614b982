package com.brabevel.yesdk.utils

import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0

/**
 * Whether a `by lazy` property, given as a bound reference such as this::mAd, has built its value.
 * Reads the property's delegate field on its owner, so that checking never builds the value.
 */
private fun KProperty0<*>.lazyDelegate(): Lazy<*> {
    val owner = (this as CallableReference).boundReceiver
    val field = owner.javaClass.getDeclaredField("$name\$delegate")
    field.isAccessible = true
    return field.get(owner) as Lazy<*>
}

val KProperty0<*>.isInitialized: Boolean
    @JvmName("isLazyInitialized") get() = lazyDelegate().isInitialized()

@JvmName("isLazyInitializedCall")
fun KProperty0<*>.isInitialized(): Boolean = lazyDelegate().isInitialized()

fun isInitialized(property: KProperty0<*>): Boolean = property.lazyDelegate().isInitialized()
