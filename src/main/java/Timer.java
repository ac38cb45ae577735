/*
 * Reads the current time, date and hour of day, and persists last-play values in three RMS record
 * stores named settimer, setdate and sethour. Each setter reopens its store, writes the value as
 * decimal text into its single record, and closes it. Each getter reopens its store, parses record
 * 1, and returns 0 when the store is empty. On a RecordStoreException a getter returns the value
 * it read last, held in rms_time, rms_date or rms_hour.
 */
import java.util.Calendar;
import java.util.Date;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * This class handles timing of game contest
 */

  public class Timer {
      public Date d;
      Calendar c;
      static String curr_time;
      static String curr_date;
      public static RecordStore settimer,setdate,sethour;
      long rms_time;
      int rms_date;
      long rms_hour;
      public Timer() throws RecordStoreException {
          // Passing true creates each store if it does not exist; any failure here is ignored, and
          // the Calendar is still set up.
          try {
          settimer = RecordStore.openRecordStore("settimer",true);
          setdate = RecordStore.openRecordStore("setdate",true);
          sethour = RecordStore.openRecordStore("sethour",true);
          }
          catch(Exception e) {

          }
          c = Calendar.getInstance();
          if(d==null)
          d = new Date();
      }
      /*
       * current time of day in milliseconds
       */
      public long getCurrentTime() {
          d=new Date();
          c.setTime(d);
	 int hour = c.get(Calendar.HOUR_OF_DAY);
	 int minute = c.get(Calendar.MINUTE);
	 int second = c.get(Calendar.SECOND);
	 // Milliseconds since midnight; 13:05:10 gives (46800+300+10)*1000 = 47110000.
	 long time = ((hour*3600)+(minute*60)+second)*1000L;
	 return time;
	}
     public int getCurrentDate() {
         d= new Date();
         c.setTime(d);
         // Packs the date as YEAR*10000+MONTH*100+DATE; Calendar.MONTH counts from 0, so January
         // adds 0 and December adds 1100, and later days in a year still give larger numbers.
         curr_date=c.get(Calendar.YEAR)*10000+c.get(Calendar.MONTH)*100+c.get(Calendar.DATE)+"";
         return Integer.parseInt(curr_date);
     }
     public long getcurrenthour()  {
         d = new Date();
         c.setTime(d);
         return c.get(Calendar.HOUR_OF_DAY);
     }

       public void sethourrms(long hourValue) {
        String currtime=Long.toString(hourValue);
         try{
            sethour=RecordStore.openRecordStore("sethour",true);
            byte[] b=currtime.getBytes();
            // The first addRecord in a store gets record ID 1, so later writes overwrite ID 1 and
            // the store holds one value.
            if(sethour.getNumRecords()==0) {
                sethour.addRecord(b, 0, b.length);
            }
            else {
                sethour.setRecord(1,b,0,b.length);
            }
            sethour.closeRecordStore();
         }
         catch(RecordStoreException ex) {
                ex.printStackTrace();
         }
     }

     /*
      * get hour of the last played point
      */
      public long gethourrms() {

            try {
                     sethour= RecordStore.openRecordStore("sethour",true);
                     // An empty store means nothing has been saved yet, so 0 is returned after
                     // closing.
                     if(sethour.getNumRecords()==0) {
                        sethour.closeRecordStore();
                        return 0;
                     }
                    else {
                     byte[] b=sethour.getRecord(1);
                     String x=new String(b,0,b.length);
                     rms_hour=Long.parseLong(x);
                     sethour.closeRecordStore();
                     }
             }
             catch(RecordStoreException ex) {
               ex.printStackTrace();
             }
             return rms_hour;
         }

      /*
       * Date record store
       */

    public void setDateRms(int daterms) {
        String dateText=Integer.toString(daterms);
        try{
	    setdate=RecordStore.openRecordStore("setdate",true);
	    byte[] b=dateText.getBytes();
	    if(setdate.getNumRecords()==0)
	    {
              setdate.addRecord(b, 0, b.length);
            }
           else
	      setdate.setRecord(1,b,0,b.length);
            setdate.closeRecordStore();
	    }
         catch(RecordStoreException ex) {
				ex.printStackTrace();
          }

    }

      //Time record store
      public void setTimeRms(long timerms)
	{
		String currtime=Long.toString(timerms);

		try{
			settimer=RecordStore.openRecordStore("settimer",true);
			byte[] b=currtime.getBytes();
			if(settimer.getNumRecords()==0)
			{
				settimer.addRecord(b, 0, b.length);
			}
			else
				settimer.setRecord(1,b,0,b.length);
			settimer.closeRecordStore();
		}
		catch(RecordStoreException ex) {
				ex.printStackTrace();
		}

	}
      /*
       * Get the last played game time from rms
       */
    public long getTimeRms()
    {
        try{
        settimer= RecordStore.openRecordStore("settimer",true);
            if(settimer.getNumRecords()==0) {
                settimer.closeRecordStore();
                return 0;
            }
            else {
                byte[] b=settimer.getRecord(1);
                String x=new String(b,0,b.length);
                rms_time=Long.parseLong(x);
                settimer.closeRecordStore();
        }
        }
        catch(RecordStoreException ex) {
              ex.printStackTrace();
        }
      // If opening or reading fails, the last time read successfully is returned, which starts at
      // 0.
      return rms_time;
    }
    public int getDateRms() {
         try
           {
                setdate= RecordStore.openRecordStore("setdate",true);
                if(setdate.getNumRecords()==0) {
                    setdate.closeRecordStore();
                    return 0;
                }
             else {
                    byte[] b=setdate.getRecord(1);
                    String x=new String(b,0,b.length);
                       rms_date=Integer.parseInt(x);
                       setdate.closeRecordStore();
                 }
            }
            catch(RecordStoreException ex) {
             ex.printStackTrace();
           }
          return rms_date;
    }
  }
