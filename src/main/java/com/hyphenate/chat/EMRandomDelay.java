/*
 * Returns a random retry delay in seconds whose range widens as the retry count grows.
 */
package com.hyphenate.chat;

import java.util.Random;

class EMRandomDelay{

	// 重试等待的秒数随重试次数增加
	public int timeDelay(int retryCount){
		if(retryCount == 0){
			return 1 + (new Random().nextInt(5));
		}
		if(retryCount == 1){
			return 6 + (new Random().nextInt(60-6));
		}
		return 60 + (new Random().nextInt(600-60));
	}
}
