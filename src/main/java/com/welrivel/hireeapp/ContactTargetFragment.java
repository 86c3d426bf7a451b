/*
 * Shows a request form configured entirely by fragment arguments: title, subtitle, ServiceCode,
 * TargetNo and backEndCopyFlag, each with a default when absent. A random PIN is displayed, and
 * the user types it back with a contact number, a building and a remark. On a button press, allOk
 * validates the input, then sendSMS composes one message and sends it to the target number. It can
 * also send a copy to a fixed number, and it reports the result in a toast and in a status line.
 */
package com.welrivel.hireeapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ContactTargetFragment extends Fragment {
	
	TextView tv_ReqNo;
	EditText  et_ReqNo, et_ContactNumber;
	EditText  et_Building,et_Remark;
	Button sendSMSBtn;
	int RandomPIN;
	TextView tv_title,tv_subtitle;
	ArrayAdapter<String> adapterBusinessType;
	/**
	 * serviceCode and targetNo are captured in onCreateView so that sendSMS can use them later in
	 * the click handler.
	 */
	String serviceCode,targetNo;
	/**
	 * When true, sendSMS sends the same message a second time to a fixed number.
	 */
	boolean backEndCopyFlag;
	TextView tv_status_message;
	
	public void ContactTargetFragment() {
       
    }	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
		// The result is discarded, but every read below also requires getArguments() to be
		// non-null.
		getArguments().getInt("position");
        String title= getArguments().getString("title");
        if (title==null) title="ENTER DETAILS ";
        String subTitle= getArguments().getString("subtitle");
        if (subTitle==null) subTitle="ENTER DETAILS ";
         serviceCode = getArguments().getString("ServiceCode");
        if (serviceCode==null) serviceCode="UNDEFINED ";
        
         targetNo= getArguments().getString("TargetNo");
        // Without a "TargetNo" argument the request goes to a fixed default number.
        if (targetNo==null) targetNo="9000000001";
        
        // Defaults to false, so no copy is sent unless the caller opts in.
        backEndCopyFlag = getArguments().getBoolean("backEndCopyFlag",false) ;
        
        
        View rootView = inflater.inflate(R.layout.fragment_contact_target, container, false);
        
        tv_title = (TextView)rootView.findViewById(R.id.tv_title);
        tv_subtitle = (TextView)rootView.findViewById(R.id.tv_subtitle);
        
        tv_title.setText(title);
        tv_subtitle.setText(subTitle);
         tv_ReqNo=((TextView) rootView.findViewById(R.id.TV_ReqNo));
         et_ReqNo=((EditText) rootView.findViewById(R.id.ET_ReqNo));
         et_ContactNumber=((EditText) rootView.findViewById(R.id.ET_ContactNumber));
         et_Building=((EditText) rootView.findViewById(R.id.ET_Building));
         et_Remark=((EditText) rootView.findViewById(R.id.ET_Remark));
        
         sendSMSBtn = (Button) rootView.findViewById(R.id.butt_save);
         //random request PIN
         RandomPIN = (int) (Math.random() * 9000);
         // The PIN ranges over 0..8999 and is shown only in the label, because the input field
         // gets a generic hint.
         tv_ReqNo.setText(String.valueOf(RandomPIN));
         et_ReqNo.setHint("Type PIN here");
         tv_status_message = (TextView) rootView.findViewById(R.id.status_message);
        
       
         // consume clicks on the background so they don't reach views underneath
         rootView.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
             }
         });
         sendSMSBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
            	 if ( allOk() )	 
            	  sendSMS();
            	 else
            		 Toast.makeText(getActivity(), "Check if  Code and Mobile are correct. Request not Accepted" ,Toast.LENGTH_LONG).show(); 
             }
         });
         
         return rootView;
         
   
	}
	
	/**
	 * Requires a PIN equal to RandomPIN and a contact number of exactly 10 characters after
	 * trimming; digits are not checked.
	 */
	Boolean allOk() {
		int keyedPIN=0;
		Boolean Ok=true;
		try {
		if ( et_ReqNo.getText().toString()== null) keyedPIN=0;
	    else keyedPIN=Integer.parseInt(et_ReqNo.getText().toString());} catch (Exception e) {Ok=false;}
		try {
		// The length is counted after trimming, so " 0123456789 " passes with 10 characters.
		if (et_ContactNumber.getText().toString().trim().length() !=10) Ok=false;
		if ( et_ContactNumber.getText().toString()== null) Ok=false;
		} catch (Exception e) {Ok=false; Toast.makeText(
			   getActivity(), "Keyyed EXCEPTION ",
                     Toast.LENGTH_LONG).show();}
		 // An empty PIN leaves keyedPIN at 0, so this toast also appears for an empty field unless
		 // RandomPIN happens to be 0.
		 if (RandomPIN != keyedPIN) {Ok=false; Toast.makeText(
			   getActivity(), "PIN Incorrect",
               Toast.LENGTH_LONG).show();}
		return (Ok);
	}
	
	protected void  sendSMS(){
		
		String building="No Building";
		String ContactNumber="No Number";
		String remark="-";
		
		// Blank fields are replaced with placeholders so that every slot in the message holds
		// text.
		if (et_Building!=null && !et_Building.getText().toString().isEmpty()) building=et_Building.getText().toString() ;
		if (et_ContactNumber!=null && !et_ContactNumber.getText().toString().isEmpty()) ContactNumber=et_ContactNumber.getText().toString() ;
		if (et_Remark!=null && !et_Remark.getText().toString().isEmpty()) remark=et_Remark.getText().toString() ;
		// For example, service "PLUMB", building "B2", number "0123456789" and an empty remark
		// give "607HE#PLUMB#B2@0123456789#-".
		String Msg ="607HE"+"#"+serviceCode+"#"+building+"@"+ContactNumber+"#"+remark;
		       
		SendMsg sendMsg=new SendMsg();
		sendMsg.sendSMS(targetNo, Msg);
		// The copy reuses the same SendMsg, so ResultMsg then reflects the second send rather than
		// the first.
		if  (backEndCopyFlag) sendMsg.sendSMS("9000000001", Msg);
		Toast.makeText(getActivity(), " Status- "+sendMsg.ResultMsg+" - "+
			"Tab back to go back" ,Toast.LENGTH_LONG).show();
		// The status also stays on screen after the toast disappears.
		tv_status_message.setText(" Status- "+sendMsg.ResultMsg+" Expect Callback in 24 hrs." +
				" - "+"Tab back to go back");
		
	}

}
