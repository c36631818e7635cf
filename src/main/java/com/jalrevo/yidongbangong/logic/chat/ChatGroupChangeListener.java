package com.jalrevo.yidongbangong.logic.chat;

import com.hyphenate.EMGroupChangeListener;

/**
 * The group events the chat screen listens to; a subclass handles those of its own group.
 */
abstract class ChatGroupChangeListener implements EMGroupChangeListener {
}
