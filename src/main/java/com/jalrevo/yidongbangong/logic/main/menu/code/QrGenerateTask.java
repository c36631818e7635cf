/*
 * Runs on a background thread. It builds the QR bitmap from the user's mobile number through the
 * activity, then sends an empty message so the handler updates the screen on its own thread.
 */
package com.jalrevo.yidongbangong.logic.main.menu.code;

import android.os.Handler;
import android.os.Message;

import com.jalrevo.yidongbangong.http.entity.UserEntity;

class QrGenerateTask implements Runnable {
	final QRCodeActivity activity;
	final UserEntity userEntity;
	final Handler handler;

	QrGenerateTask(QRCodeActivity activity, UserEntity entity, Handler handler) {
		this.activity = activity;
		this.userEntity = entity;
		this.handler = handler;
	}

	@Override
	public void run() {
		activity.createQrCode(userEntity.getMobile());
		// The message carries no data; its arrival alone signals that qrBitmap has been set.
		Message msg = new Message();
		handler.sendMessage(msg);
	}
}
