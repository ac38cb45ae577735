/*
 * Fetches a URL on a background thread and passes the reply text to the contest by request type,
 * or ends the app with an error message. CreateConnection resets the per-request flags and starts
 * a ConnectionThread, whose run reads the body and hands it to datareceived. quit, serveroff, str,
 * retry and Threadstarted are shared between the caller and that thread, and Threadstarted is true
 * while run executes.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class Connectionclass{
	String url;
	boolean nextscreen=false;
	String str;
	private static Connectionclass cc;
	int type;
	boolean serveroff=false;
	boolean Threadstarted=false;
	Contest cts;
	java.util.Timer timer=new java.util.Timer();
	String conerror="Connection Error!\nCancel and Retry";
	String servererror="Server Error!\nCancel and Retry";
	Connectionclass(Contest css){
		cts=css;
		
	}
	
	public void CreateConnection(String url, int type){
	nextscreen=false;
    serveroff=false;
    str=null;
	this.url=url;
    chooseconnection(type);
	}
	
	private void chooseconnection(int type){
		this.type=type;
		getDataFromUrl(url);
	}
	
	private void getDataFromUrl(String url){
		new ConnectionThread(this).start();
	}
	
	static class ConnectionThread extends Thread{
		private final Connectionclass owner;
		ConnectionThread(Connectionclass connectionclass) {
			this.owner = connectionclass;
		}
		public void run() {
			owner.retry=false;
        	owner.Threadstarted=true;
		InputStream is=null;
	    HttpConnection c = null;
	    StringBuffer b = null;
	   
	  // The fetch is skipped while quit is true; datareceived and every error path set it, and
	  // CreateConnection does not clear it.
	  if(!owner.quit){
	    try {
	    	
	      b = new StringBuffer();
	      long len = 0;
	      int ch = 0;
	      try{
	      c = (HttpConnection) Connector.open(owner.url);
	      }catch(Exception e){
	      }
	      // If Connector.open failed, c is still null and this call throws, so both failures end
	      // in the connection-error exit.
	      try{
	      is = c.openInputStream();}catch(Exception e){
	    	  owner.serveroff=true;
	    	  owner.quit=true;
	    	  owner.cts.connecting=false;
	    			  owner.cts.AppExit(owner.conerror);
	      }
	      if(!owner.serveroff){
	      len = c.getLength();
	      c.getResponseCode();
		    // getLength returns -1 when the server sends no length, and then the loop reads to end
		    // of stream. Each byte becomes one char with no character decoding.
		    if(len != -1)
		    {
		    for(int i=0; i<len; i++)
		    {
		    if((ch = is.read()) != -1)
		    {
		    b.append((char) ch);
		    }
		    }
		    }
		    else
		    {
		    while((ch = is.read()) != -1)
		    {
		    b.append((char) ch);
		    }
		    // no length given: the reply is all that was read
		    len = b.length();
		    }
		    try{
			    owner.str= b.toString();
			    // A known length that the stream did not fully deliver leaves the string shorter
			    // than len and ends in the connection-error exit.
			    if(len==owner.str.length()){
			    datareceived(owner.str,owner.type);
			    }
			    else{
			    	owner.quit=true;owner.cts.connecting=false;
			    	owner.cts.AppExit(owner.conerror);
			    }
		    }catch(Exception ex){
		    	owner.quit=true;owner.cts.connecting=false; owner.cts.AppExit(owner.servererror);
		    }
		    is.close();
		    c.close();
		}
		  } catch (IOException ex) {
			  owner.cts.connecting=false;
			  owner.quit=true;
			  owner.cts.AppExit(owner.servererror);
			  if(owner.count<3)
				  owner.retry=true;
			  else
				  owner.retry=false;
	     if(!owner.serveroff){
	     }
		  } 
	  } else{
		  try {
		  if(is!=null)
			  is.close();
		  if(c!=null)
		  c.close();
		  } catch (IOException ex) {
		      ex.printStackTrace();
	     }
	  }
	  owner.Threadstarted=false;
}
		
		private void datareceived(String str,int type){
			 owner.quit=true;
			// Types 1 to 4 and 6 forward a non-empty reply; any other type, or an empty reply, is
			// dropped with quit already set.
			switch(type){
			case 1: if(str!=null&&str.length()>0)
		    				owner.cts.fetchparseddata(null,str,1);
		    	break;
			case 2: if(str!=null&&str.length()>0)
						owner.cts.fetchparseddata(null,str,2);
				    	break;
			case 3: if(str!=null&&str.length()>0)
						owner.cts.fetchparseddata(null,str,3);
					    	break;
			case 4: if(str!=null&&str.length()>0)
						owner.cts.fetchparseddata(null,str,4);
					    	break;
			case 6: if(str!=null&&str.length()>0)
						owner.cts.fetchparseddata(null,str,6);
					    	break;
			}
		}
		
 }
	
	boolean retry=false;
	int count=0;
	boolean quit=false;
	}
