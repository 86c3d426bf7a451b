/*
 * Shows a registration form with a random PIN the user must type back, a mobile number, a business
 * name and a business category chosen from a spinner. Fields assigned in onCreateView are later
 * read by the click listener. On a button press, allOk validates the PIN and number, and only then
 * does sendSMS compose a '#'-separated message and hand it to SendMsg.
 */
package com.welrivel.hireeapp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class CSoonFragment extends Fragment {
	
	TextView tv_ReqNo;
	EditText  et_ReqNo, et_ContactNumber,et_BusinessName;
	Button sendSMSBtn;
	/**
	 * Ranges over 0..8999 and is regenerated on every view creation. For example, Math.random() =
	 * 0.5 gives 4500.
	 */
	int RandomPIN;
	Spinner spBusinessType;
	
	ArrayAdapter<String> adapterBusinessType;
	String CategorySelected;
	
	public void CSoonFragment() {
       
    }	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
        String[] businessType  = getResources().getStringArray(R.array.businessCategory);
        
       
        	 // Stays "None" until the spinner reports a selection, and that value goes into the
        	 // message as is.
        	 CategorySelected="None";
	
        View rootView = inflater.inflate(R.layout.fragment_csoon, container, false);
         tv_ReqNo=((TextView) rootView.findViewById(R.id.TV_ReqNo));
         et_ReqNo=((EditText) rootView.findViewById(R.id.ET_ReqNo));
         et_ContactNumber=((EditText) rootView.findViewById(R.id.ET_ContactNumber));
         et_BusinessName=((EditText) rootView.findViewById(R.id.ET_BusinessName));
        
         sendSMSBtn = (Button) rootView.findViewById(R.id.butt_save);
         //random request PIN
         RandomPIN = (int) (Math.random() * 9000);
         tv_ReqNo.setText(String.valueOf(RandomPIN));
         // The PIN is set as the field's hint only, not as its text, so the user still has to type
         // it for allOk to parse a value.
         et_ReqNo.setHint(String.valueOf(RandomPIN));
         
         
         
         
         spBusinessType = (Spinner) rootView.findViewById(R.id.sp_businessType);
         adapterBusinessType = new ArrayAdapter<String>(getActivity(), 
           		  android.R.layout.simple_spinner_item,businessType);
         spBusinessType.setAdapter(adapterBusinessType);
         spBusinessType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

 			@Override
 			public void onItemSelected(AdapterView<?> adapter, View v,
 					               int position, long id) {
                 	// Stores the label of the chosen item, which sendSMS reads later as the last
                 	// message field.
                 	CategorySelected =  adapter.getItemAtPosition(position).toString();
             }

 			@Override
 			public void onNothingSelected(AdapterView<?> arg0) {
 				
 			}       
         });
         
          
         sendSMSBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
            	 // Validation runs first. A failed check only shows a toast and sends nothing.
            	 if ( allOk() )	 
            	  sendSMS();
            	 else
            		 Toast.makeText(getActivity(), "Check if  Code and Mobile are correct. Registration not Accepted" ,Toast.LENGTH_LONG).show(); 
             }
         });
         
         return rootView;
   
	}
	
	Boolean allOk() {
		long keyedPhoneNo=0 ;
		int keyedPIN=0;
		Boolean Ok=true;
		try {
		// Empty or non-numeric input makes parseInt throw NumberFormatException, which sets Ok to
		// false and leaves keyedPIN at 0.
		if ( et_ReqNo.getText().toString()== null) keyedPIN=0;
	    else keyedPIN=Integer.parseInt(et_ReqNo.getText().toString());} catch (Exception e) {Ok=false;}
		
		try {
		if ( et_ContactNumber.getText().toString()== null) keyedPhoneNo=0;
	    else keyedPhoneNo=Long.parseLong(et_ContactNumber.getText().toString());
		} catch (Exception e) { keyedPIN=0; Ok=false;}
	    
		 // The number is checked only when the PIN matches. Any value of 9999999 or more passes,
		 // so a 10-digit number is accepted and 1234567 is rejected.
		 if (RandomPIN != keyedPIN)
			Ok=false ;
		 else {
		 if (keyedPhoneNo <9999999)
			 Ok=false ;
		 } 
		 
		 // Shows the parsed PIN on every check, whether it passes or fails.
		 Toast.makeText(getActivity(), "PIN-"+keyedPIN ,Toast.LENGTH_LONG).show(); 
		return (Ok);
	}
	
	protected void  sendSMS(){
		
		String Msg ;
		
		
		// Builds "#<mobile>#<business>#<category>", for example "#0123456789#Shop#None". A fixed
		// prefix and a space are prepended when it is sent.
		Msg ="#"+et_ContactNumber.getText().toString();
		Msg=Msg+"#"+et_BusinessName.getText().toString()+"#"+ CategorySelected;
		       
		SendMsg sendMsg=new SendMsg();
		sendMsg.sendSMS("9000000001", "400607HE " +Msg);
		// ResultMsg holds the outcome of the send just made: "Success" or "Fail".
		Toast.makeText(getActivity(), "Contact 9000000001 to Know More "+sendMsg.ResultMsg ,Toast.LENGTH_LONG).show();
		 	
	}

}
