package com.lansadex.module_picture_editing.event

/**
 * Posted on EventBus with the tag text to add as a sticker.
 */
data class TagEvent(val tag: String)
