import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

class Contest extends Canvas implements Runnable, CommandListener{

	int focus_id_exit=0;
	int focus_id_next=0,focus_id_back=0,focus_id_ok=0;
	String str_email_id;
	boolean back_screen=false,next_screen=false,exit_screen=false,ok_screen=false;
	boolean f1 = false,f2 = false,f3 = false;
	String str_mb_num;
	int start_buttonx,start_buttony;
	int Select_loginx,Select_loginy;
	boolean connecting = false;
	int px,py;
	String message;
	MIDlet mid;

	int currentstate=1;
	int currentque=1;
	int currenttrialque=30;           //for the trial que number to be given 
	Image gameplaybutt;
	Image buttons,buttons2;
	AFont AF=null;
	boolean optionpressed=false;
	int selected;
	int startbackY;
	int previousstate;

	Constants Const;

	int screenWidth = 240,screenHeight=320;
	int toolswidth[]={30,30,55,55,33,31,31,41,35,203,184,51,112,156,36};
	int toolsheight[]={30,30,55,55,35,23,23,44,34,50,40,51,32,51,41};
	int gameplaybuttW[]={56,56,104,104};
	int buttons_WIDTH[]={37,35,21,17,19,19,22,22,19,46,45}; 
	int buttons2_WIDTH[]={98,98,59,35,36,47,19,90,87}; 
	int option1y=128,option2y=160,option3y=192,option4y=224,option5y=256;
	int handX=18*screenWidth/100;
	int handY=liney*screenHeight/100+30;

	boolean email_flag = true;

	boolean num_flag = false;
	static Hashtable vservConfigHashTable;

	protected void pointerPressed(int x,int y)
	{
		
		switch (currentstate)
		{
			case 2:
				if(x>0 && x<screenWidth && y>0 && y<screenHeight)
				{
				}
				break;

			case 3:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				switch(currentque)
					{
						case 1:
					if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					}
					if(x>15*screenWidth/100 && x<buttons_WIDTH[9]+15*screenWidth/100 )
					{
						if(y>option1y && y<option1y+buttons.getHeight())
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
						}
						else if(y>option3y && y<option3y+buttons.getHeight())
						{
								selected=3;
								handX=x;
								handY=y;
								optionpressed=true;
						}
									
            }
            
				if(x>60*screenWidth/100 && x<buttons_WIDTH[9]+60*screenWidth/100 )
				{
					if(y>option2y && y<option2y+buttons.getHeight())
					{
					selected=2;
					handX=x;
					handY=y;
					optionpressed=true;
					}
					else if(y>option4y && y<option4y+buttons.getHeight())
					{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
					}
									
			}
			
			break;

					case 3:
					// leaving the game: show the end-of-session ads
					if(exit_screen)
					{
						exit_screen=false;
						focus_id_exit=0;
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("analyticsName","PLAYCONTEST");
						vservConfigHashTable.put("propId","YOUR_PROP_ID");
						new VservAgent(mid, vservConfigHashTable).showAtEnd();
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("appId_end","YOUR_APP_ID");
						vservConfigHashTable.put("showAt","both");
						vservConfigHashTable.put("cancelLabel","Continue");
						vservConfigHashTable.put("viewMandatory_end","true");
						new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();
						return;
					}
					if(x>18*screenWidth/100 && x<gameplaybuttW[0]+18*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=1;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=3;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					
					if(x>62*screenWidth/100 && x<gameplaybuttW[0]+62*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=2;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					break;

					 case  4:
					// leaving the game: show the end-of-session ads
					if(exit_screen)
					{
						exit_screen=false;
						focus_id_exit=0;
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("analyticsName","PLAYCONTEST");
						vservConfigHashTable.put("propId","YOUR_PROP_ID");
						new VservAgent(mid, vservConfigHashTable).showAtEnd();
						vservConfigHashTable = new Hashtable();
						vservConfigHashTable.put("appId_end","YOUR_APP_ID");
						vservConfigHashTable.put("showAt","both");
						vservConfigHashTable.put("cancelLabel","Continue");
						vservConfigHashTable.put("viewMandatory_end","true");
						new VSERV_BCI_CLASS_000(mid, vservConfigHashTable).showAtEnd();
						return;
					}
					 if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>48*screenHeight/100 && y<48*screenHeight/100+39)
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>58*screenHeight/100 && y<58*screenHeight/100+39)
					  	{
								selected=2;
								handX=x;
								handY=y;
								optionpressed=true;
					 	}
					 	if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>68*screenHeight/100 && y<68*screenHeight/100+39)
					  	{
								   selected=3;
									handX=x;
									handY=y;
								   optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>78*screenHeight/100 && y<78*screenHeight/100+39)
					  	{
								   selected=4;
								    handX=x;
								    handY=y;
								   optionpressed=true;
					  	}
					 break;

					default:
						break;
				}

				break;

			case 5:
				px = x;
				py = y;
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					ok_screen=true;
					focus_id_ok = 1;
				
				}
				if(x>screenWidth-buttons_WIDTH[0] && x<screenWidth && y>startbackY && y<screenHeight && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}

				break;

			case 7:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if((x>start_buttonx && x<start_buttonx+buttons2_WIDTH[0] && y>start_buttony && y<start_buttony+buttons2.getHeight()))
				{
					focus_id_next = 1;
					next_screen=true;
				}
		
				if((x>Select_loginx && x<Select_loginx + AF.stringWidth(Const.countryname,1)))
				{
					if((y>Select_loginy && y<Select_loginy+5*screenHeight/100))
					{
					 Draw_loginform();
					}

				}
				break;
			case 8: 
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
					
					}
				if((x>start_buttonx && x<start_buttonx+buttons2_WIDTH[0] && y>start_buttony && y<start_buttony+buttons2.getHeight()))
				{
						focus_id_next = 1;
						next_screen=true;
					
					}
				break;

			case 15:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				break;
			case 16:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				if(x>15*getWidth()/100 && x<15*getWidth()/100+toolswidth[3] && y> getHeight()-37*getHeight()/100-toolsheight[3] && y< getHeight()-37*getHeight()/100)
				{
					ok_screen=true;
					focus_id_ok = 1;
				
				}	
				if(x>getWidth()-15*getWidth()/100-toolswidth[3] && x<getWidth()-15*getWidth()/100 && y> getHeight()-37*getHeight()/100-toolsheight[3] && y< getHeight()-37*getHeight()/100)
				{
					back_screen=true;
					focus_id_back = 1;
									
				}
				break;
			
			case 17:
				if(x>getWidth()/2 -toolswidth[9]/2 && x<getWidth()/2+toolswidth[9]/2 && y> getHeight()-toolsheight[9] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
									
				}
				break;	
			
			case 18:
				if(x>0 && x<buttons2_WIDTH[0] && y> getHeight()-buttons2.getHeight() && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
					
				}
				if(x>getWidth()/2 - buttons2_WIDTH[0]/2 && x<getWidth()/2+buttons2_WIDTH[0]/2 && y> 50*getHeight()/100 && y< 50*getHeight()/100+buttons2.getHeight())		
				{
					next_screen=true;
					focus_id_next = 1;		
				}
				if(x>getWidth()/2 - buttons2_WIDTH[0]/2 && x<getWidth()/2+buttons2_WIDTH[0]/2 && y> 60*getHeight()/100 && y< 60*getHeight()/100+buttons2.getHeight())
				{	
					ok_screen=true;
					focus_id_ok = 1;		
				}		
				break;

			case 19:
				if(x>screenWidth/2 -toolswidth[9]/2 && x<screenWidth/2+toolswidth[9]/2 && y> screenHeight-toolsheight[9] && y< screenHeight)
				{
					ok_screen=true;
					focus_id_ok = 1;
				}
				break;

			case 20:
				if(x>getWidth()/2 -toolswidth[9]/2 && x<getWidth()/2+toolswidth[9]/2 && y> getHeight()-toolsheight[9] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				}
				break;

			case 21:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight())
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
				break;

			case 22:

				if(x>10*getWidth()/100 && x<10*getWidth()/100 + AF.stringWidth(Const.countryname,4) )
				{
						if(y>35*getHeight()/100 && y<35*getHeight()/100+5*getHeight()/100)
						{
							
							f1 = true;
							
						}
						
				}
				
				if(x>10*getWidth()/100 && x<10*getWidth()/100 + AF.stringWidth(Const.countryname,4) )
				{
						if(y>55*getHeight()/100 && y<55*getHeight()/100+5*getHeight()/100)
						{
							
							f2 = true;
							if(num_flag)
							{
								num_flag = false;
								str_mb_num = "";
							}
							
						}
						
				}
				if(x>10*getWidth()/100 && x<10*getWidth()/100+ AF.stringWidth(Const.countryname,4))
				{

						if(y>75*getHeight()/100 && y<75*getHeight()/100+5*getHeight()/100)
						{
							
							f3 = true;
							if(!email_flag)
							{
								str_email_id = "";
								email_flag = true;
							}
							
						}
						
				}

				
					if((x>((screenWidth/2) - toolswidth[9]/2) && (x <((screenWidth/2) + toolswidth[9]/2)) && y>screenHeight-toolsheight[9] && y<screenHeight))
							
					{
						
						focus_id_next = 1;
						next_screen=true;
						currentstate=22;
						
									
					}	
					
				break;

			case 25:
				if(x>0 && x<toolswidth[3] && y> getHeight()-toolsheight[3]&& y< getHeight())
				{
					exit_screen=true;
					focus_id_exit = 1;
				}
				break;

			case 26:
					if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					
					}
					if(previousstate == 5)
					{
						if(x>screenWidth-toolswidth[2] && x<screenWidth && y>screenHeight-toolswidth[2] && y<screenHeight)
						{
							focus_id_next = 1;
							next_screen=true;
						}
					}
					
					break;

			case 28:
			if(Integer.parseInt(message) == 1)
			{
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
			}
			
			if(Integer.parseInt(message) == 2)
			{
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight() && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
			}
			break;

			case 29:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				if(x>getWidth()-toolswidth[3] && x<getWidth() && y> getHeight()-toolsheight[3] && y< getHeight() && !connecting)
				{
					next_screen=true;
					focus_id_next = 1;
				
				}
			
				break;

			case 31:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
				{
					exit_screen=true;
					focus_id_exit = 1;
				
				}
				switch(currenttrialque)
					{
						case 30:

					if(x>15*screenWidth/100 && x<buttons_WIDTH[9]+15*screenWidth/100 )
					{
						if(y>option1y && y<option1y+buttons.getHeight())
						{
						handX=x;
						handY=y;
						selected=1;
						optionpressed=true;
						}
						else if(y>option3y && y<option3y+buttons.getHeight())
						{
								handX=x;
								handY=y;
								selected=3;
								optionpressed=true;
						}
						else if(y>option5y && y<option5y+buttons.getHeight())
						{
								handX=x;
								handY=y;
								selected=5;
								optionpressed=true;
						}
									
            }
            
				if(x>60*screenWidth/100 && x<buttons_WIDTH[9]+60*screenWidth/100 )
				{
					if(y>option2y && y<option2y+buttons.getHeight())
					{
					 
					handX=x;
					handY=y;
					selected=2;
					optionpressed=true;
					}
					else if(y>option4y && y<option4y+buttons.getHeight())
					{
							handX=x;
							handY=y;
							selected=4;
							optionpressed=true;
					}
									
			}
			
			break;

					case 33:
					if(x>18*screenWidth/100 && x<gameplaybuttW[0]+18*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=1;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=3;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					
					if(x>62*screenWidth/100 && x<gameplaybuttW[0]+62*screenWidth/100 )
					{
						if(y>50*screenHeight/100 && y<50*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=2;
							handX=x;
							handY=y;
							optionpressed=true;
						}
						if(y>70*screenHeight/100 && y<70*screenHeight/100+gameplaybutt.getHeight())
						{
							selected=4;
							handX=x;
							handY=y;
							optionpressed=true;
						}
					}
					break;

					 case  34:
					 if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>48*screenHeight/100 && y<48*screenHeight/100+39)
						{
						selected=1;
						handX=x;
						handY=y;
						optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>58*screenHeight/100 && y<58*screenHeight/100+39)
					  	{
								selected=2;
								handX=x;
								handY=y;
								optionpressed=true;
					 	}
					 	if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>68*screenHeight/100 && y<68*screenHeight/100+39)
					  	{
								   selected=3;
									handX=x;
									handY=y;
								   optionpressed=true;
					   	}
					   if(x>12*screenWidth/100 && x<12*screenWidth/100+gameplaybuttW[2] && y>78*screenHeight/100 && y<78*screenHeight/100+39)
					  	{
								   selected=4;
								    handX=x;
								    handY=y;
								   optionpressed=true;
					  	}
					 break;

					default:
						break;
				}
				break;

			case 98:
				if(x>0 && x<buttons_WIDTH[0] && y>screenHeight-buttons.getHeight() && y<screenHeight)
					{
						exit_screen=true;
						focus_id_exit = 1;
					
					}
				break;

			default:
				break;
		}
	}
}
