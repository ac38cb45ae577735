/*
 * Measures time elapsed since the first getcurrentTime call and converts millisecond counts into
 * seconds and minutes.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ContestTimer {
	Date d;
String time,timez;
String am_pm;
boolean settime=false;
	Calendar c=Calendar.getInstance();
	boolean  Locked=false;
	int[] perquetime=new int[10];
	TimeZone timezone;
	int seconds,hours,minutes,sec;
	ContestTimer(){
	}
	int sec2=0,min,min2;
	public void getcurrentTime() {
	   milliseconds = System.currentTimeMillis();
	   seconds = (int)(milliseconds/1000) % 60 ;
	   minutes = (int)((milliseconds/(1000*60)) % 60);
	   // Hours come from epoch milliseconds with no time zone applied, and the string is not
	   // zero-padded, as in 9:5:3.
	   hours = (int)((milliseconds/(1000*60*60)) % 24);
	   time = hours + ":" + minutes + ":" + seconds;
	   // remember the starting point on the first call
	   if(call){
	     milisec=milliseconds;
	  // secpassed is 60 minus the start second and is used when sec2 wraps past a minute.
	  sec = seconds;secpassed=59-sec;secpassed++;min=minutes;
	  call=false;
	  }
	   // Start second 50 and current second 10 give sec2 = 60-50+10 = 20, and min2 counts whole
	   // minutes, so 80 seconds elapsed reads as 1 and 20.
	   if(seconds>=sec){
	   sec2 =seconds-sec;}
	   else{
		   sec2=secpassed+seconds;
	   }
	   // whole minutes since the start, counted in the same seconds as sec2
	   milisec2=milliseconds-milisec;min2=(int)((milliseconds/1000-milisec/1000)/60);
	}
	//***************************************************************
	int secpassed;
	 long milliseconds;
	 long milisec,milisec2,starttime; int cnvsec,cnvmin ;
	/**
	 * 125000 gives 5 here and 2 from convertTimemin.
	 */
	public int convertTimesec(int m) {
		 cnvsec = (m/1000) % 60 ;
		return cnvsec;
		 	}
	public int convertTimemin(int m) {
		cnvmin = (m/(1000*60)) % 60;	return cnvmin;
	}
	public int convertTimeRankingsec(int m) {
			// 125000 gives 1250 % 600 = 50.
			cnvsec = (m/100) % 600;
			return cnvsec;
				}
	 boolean call=true;
	 int p=0;
	 void addtime(int qnumber){
	}
}
