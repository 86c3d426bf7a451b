/*
 * Builds a bus timetable at runtime inside the TableLayout of the inflated layout, picking
 * string-array resources by the "position" argument. onCreateView resets the shared rowCount, then
 * calls createTableHeader once and creatTableRows one or more times. Rows appear in the order of
 * those calls. createTableHeader adds a grey row of two column captions and a green title row.
 * Each creatTableRows call adds a green day row, then one row per departure with the outbound time
 * beside the return time. View ids are taken from rowCount, so its increments must stay in step
 * with the rows added.
 */
package com.welrivel.hireeapp;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;

public class BusTimeTableFragment extends Fragment {
	
	/**
	 * Receives every generated row. It is assigned in onCreateView before either builder runs, so
	 * the builders cannot be called earlier.
	 */
	TableLayout table_main_timetable;
	/**
	 * Counts the rows added after the grey header and sets their ids (row = rowCount + 100, cell =
	 * rowCount + 200). Trace: title row 101/201, first day row 102/202, first departure 103/203.
	 */
	int rowCount;

	 public void BusTimeTableFragment() {
       
    }
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		
        // Reset on each view creation so a re-created view starts its ids at the same values
        // instead of continuing upward.
        rowCount=0;
        // getArguments() must be non-null here. A missing "position" key reads as 0 and selects
        // case 0. A value outside 0..3 matches no case, which leaves the table empty.
        int SelectedTimeTable = getArguments().getInt("position");
        
        View rootView = inflater.inflate(R.layout.fragment_bustimetable, container, false);
       
        table_main_timetable=(TableLayout) rootView.findViewById(R.id.main_time_table);
        
        
        String[] TimingList;
        String[] TimingList1;
        switch(SelectedTimeTable)
        {
        // Case 0 is the only one with three day blocks. Each block pairs an outbound array with
        // the return array at the same indexes.
        case 0:
        	createTableHeader("HERWA BUS (Updated 12/5/2016)", "Complex","Thane Stn E(Kopri)");
        	
        	TimingList = getResources().getStringArray(R.array.listValues);
			TimingList1 = getResources().getStringArray(R.array.listValues1);
        	creatTableRows("Mon-Fri","Mon-Fri",TimingList,TimingList1);
        	
        	TimingList = getResources().getStringArray(R.array.SatBusTimeC);
			TimingList1 = getResources().getStringArray(R.array.SatBusTimeR);
        	creatTableRows("Saturday","Saturday",TimingList,TimingList1);
        	
        	TimingList = getResources().getStringArray(R.array.SunBusTimeC);
			TimingList1 = getResources().getStringArray(R.array.SunBusTimeR);
        	creatTableRows("Sunday","Sunday",TimingList,TimingList1);
        	
        	break;
        case 1:
        	createTableHeader("BEST AC BUS - COMPLEX to BACKBAY", "Complex","BACKBAY");
           	TimingList = getResources().getStringArray(R.array.BEST_AC_BACKBAY);
			TimingList1 = getResources().getStringArray(R.array.BEST_AC_BACKBAY_R);
        	creatTableRows("Mon-Sat","Mon-Sat",TimingList,TimingList1);
        	break;
        case 2:
        	createTableHeader("TMC AC Bus to BKC", "Complex","From BKC");
           	TimingList = getResources().getStringArray(R.array.TMC_BKC);
			TimingList1 = getResources().getStringArray(R.array.TMC_BKCR);
        	creatTableRows("Mon-Sat","Mon-Sat",TimingList,TimingList1);
        	break;
        case 3:
        	createTableHeader("BEST ORDINARY SEEPZ ANDHERI (492)","Complex (Garden Court)","From SEEPZ");
           	TimingList = getResources().getStringArray(R.array.BEST_492);
			TimingList1 = getResources().getStringArray(R.array.BEST_492R);
        	creatTableRows("Mon-Sun","Mon-Sun",TimingList,TimingList1);
        	break;
        }
        
        return rootView;
    }
	
	private void createTableHeader(String titleDescription, String header1, String header2)
	{
		TableRow tr_head = new TableRow(getActivity());
		// The header row and its cells use fixed ids 10, 20 and 21 and do not advance rowCount, so
		// they never collide with the 100+/200+ range.
		tr_head.setId(10);
		tr_head.setBackgroundColor(Color.GRAY);       
		tr_head.setLayoutParams(new LayoutParams(
                    LayoutParams.FILL_PARENT,
                    LayoutParams.WRAP_CONTENT));
		    TextView label_header1 = new TextView(getActivity());
		    label_header1.setId(20);
		    label_header1.setText(header1);
		    label_header1.setTextColor(Color.WHITE);
		    label_header1.setPadding(5, 5, 5, 5);            
		    tr_head.addView(label_header1);// add the column to the table row here
		    
		    TextView label_header2 = new TextView(getActivity());
		    label_header2.setId(21);
		    label_header2.setText(header2);
		    label_header2.setTextColor(Color.BLACK);
		    label_header2.setPadding(5, 5, 5, 5);
		    tr_head.addView(label_header2);
		    
		// add the row to the table
		table_main_timetable.addView(tr_head, new TableLayout.LayoutParams(
		        LayoutParams.FILL_PARENT,
		        LayoutParams.WRAP_CONTENT));
		
		// The increment comes before the title row is built, so the title row takes id 101 on a
		// fresh view.
		rowCount++;// increment row count as we finished one row			
	    TableRow tr = new TableRow(getActivity());
	    tr.setBackgroundColor(Color.GREEN);        
	    tr.setId(rowCount + 100);
	    tr.setLayoutParams(new LayoutParams(
	            LayoutParams.FILL_PARENT,
	            LayoutParams.WRAP_CONTENT));
	        // add title column for current row
	        TextView label_title = new TextView(getActivity());
	        label_title.setId(rowCount + 200);
	        label_title.setText(titleDescription);
	        label_title.setPadding(2, 0, 5, 0);
	        label_title.setTextColor(Color.BLACK);
	        tr.addView(label_title);// add the column to the table row here
	             
	        // add the row to the table
	    table_main_timetable.addView(tr, new TableLayout.LayoutParams(
	            LayoutParams.FILL_PARENT,
	            LayoutParams.WRAP_CONTENT));
		
	}
	
	/**
	 * timeList drives the row count. timeList1 must have at least as many entries, or index access
	 * throws ArrayIndexOutOfBoundsException. Its extra entries are ignored. An empty timeList
	 * produces only the green day row.
	 */
	private void creatTableRows(String subTitle1, String subTitle2, String[] timeList, String[] timeList1)
	{
		rowCount++;// increment row count as we finished one row			
	    TableRow tr = new TableRow(getActivity());
	    tr.setBackgroundColor(Color.GREEN);        
	    tr.setId(rowCount + 100);
	    tr.setLayoutParams(new LayoutParams(
	            LayoutParams.FILL_PARENT,
	            LayoutParams.WRAP_CONTENT));
	        // add first column for current row
	        TextView label_subTitle1 = new TextView(getActivity());
	        label_subTitle1.setId(rowCount + 200);
	        label_subTitle1.setText(subTitle1);
	        label_subTitle1.setPadding(2, 0, 5, 0);
	        label_subTitle1.setTextColor(Color.BLACK);
	        tr.addView(label_subTitle1);// add the column to the table row here
	               
	 		// add second column for current row
	 		TextView label_subTitle2 = new TextView(getActivity());
	 		// Both day-row cells get the same id because rowCount is not advanced between them.
	 		label_subTitle2.setId(rowCount + 200);
	 		label_subTitle2.setText(subTitle2);              
	 		label_subTitle2.setTextColor(Color.BLACK);
	 		tr.addView(label_subTitle2); // add the column to the table row here
	    table_main_timetable.addView(tr, new TableLayout.LayoutParams(
	            LayoutParams.FILL_PARENT,
	            LayoutParams.WRAP_CONTENT));	
		
	 		// Each pass adds one row and advances rowCount first. For a 3-entry list after the day
	 		// row 102, the rows get ids 103, 104 and 105.
	 		for(int count=0; count< timeList.length ; count++)
			{
				rowCount++; 	
				
				String BusTime=timeList[count];
				// The return time is read at the same index as the outbound time, so the two
				// arrays must list their trips in matching order.
				String RBusTime=timeList1[count];					
			    TableRow tr1 = new TableRow(getActivity());				
			    
			    // Stripes by index: 0 transparent, 1 cyan, 2 transparent. The stripe restarts for
			    // each day block, because count starts again at 0.
			    if(count % 2 !=0) tr1.setBackgroundColor(Color.CYAN);
			    else tr1.setBackgroundColor(Color.TRANSPARENT);        
			    tr1.setId(rowCount + 100);
			    tr1.setLayoutParams(new LayoutParams(
		            LayoutParams.FILL_PARENT,
		            LayoutParams.WRAP_CONTENT));
		        // add outbound time column for current row
		        TextView label_busTime = new TextView(getActivity());
		        label_busTime.setId(rowCount + 200);
		        label_busTime.setText(BusTime);
		        label_busTime.setPadding(2, 0, 5, 0);
		        label_busTime.setTextColor(Color.BLACK);
		        tr1.addView(label_busTime);// add the column to the table row here
		        
		        // add return time column for current row
		 		TextView label_returnBusTime = new TextView(getActivity());
		 		label_returnBusTime.setId(rowCount + 200);
		 		label_returnBusTime.setText(RBusTime);              
		 		label_returnBusTime.setTextColor(Color.BLACK);
		 		tr1.addView(label_returnBusTime); // add the column to the table row here
			    
			 // add the row to the table
			    table_main_timetable.addView(tr1, new TableLayout.LayoutParams(
			            LayoutParams.FILL_PARENT,
			            LayoutParams.WRAP_CONTENT));	
			}
		    
	}
}
