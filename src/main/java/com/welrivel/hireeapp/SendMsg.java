/*
 * Wraps SmsManager to send one text. Each call to sendSMS records its outcome in result (0 for
 * success, 1 for failure) and in ResultMsg, which the caller reads afterwards. allok gates the
 * send.
 */
package com.welrivel.hireeapp;

import android.telephony.SmsManager;

public class SendMsg {
	String ResultMsg= null;
	int result=0;
	
	protected int  sendSMS(String destination, String Msg){
		result=0;
		if (allok())
			try 
		{	 
			SmsManager smsManager = SmsManager.getDefault();
			// No sent or delivery intents are given, so "Success" only means the hand-off did not
			// throw. Delivery is not reported.
			smsManager.sendTextMessage(destination, null, Msg, null, null);
			result=0;
			
				ResultMsg="Success";
			 	
		 }catch (Exception e) {
	    	result=1;
	    	ResultMsg="Fail";
	         e.printStackTrace();
	    }
		else {result=1;ResultMsg="Fail - All not ok";	};
		return result;
	}
	
	protected boolean allok()
	{
	return true;
	}
}
