/*
 * Builds and draws two kinds of color quiz round, with every position a percentage of
 * contest.screenWidth and screenHeight. For the swatch round, getRGB picks a base color and
 * getoption derives three decoys from it. getoption then stores the base as option 3, shuffles the
 * four into screen slots and records the answer slot's point in ansX and ansY, and getQueRGB and
 * drawoption paint from those fields. For the text round, generatequetype2 recolors a text image
 * to one of four pure colors and records the matching name row in rightansX and rightansY. All
 * state lives in instance fields, so the generate calls must come before the draw calls.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Color {
	Contest contest;
	Random random=null;
	boolean negativerandno=false;
	Color(Contest con){
		contest=con;
		if(random==null){random=new Random();}
	}
	//random no generation functn with -ve checking
	public int GenerateRandomNumber(int min, int max) {
		// Returns a value in min..max inclusive: for a non-negative r the remainder by max-min+1
		// lies in 0..max-min, and then min is added. For min 20 and max 100 the divisor is 81, so
		// r 500 gives 500%81=14 and the result 34.
		int r = Math.abs(random.nextInt());
	    if (!negativerandno                                        && r < 0)
	    {
	        r = -r;
	    }
	    return r % (max - min + 1) + min;
	}


/**
 * Only the first four names are drawn as answers, and their order matches shift 0..3 in
 * generatequetype2, so shift 2 recolors the text pure blue and the correct row is Blue.
 */
String[] colornames={"Red","Green","Blue","Yellow","Orange","White","Black"};
int colorindex;
/**
 * Point of the correct name row for the text question, set by generatequetype2 two percent of the
 * height above where drawquetype2options draws that name.
 */
int rightansX=0,rightansY=0;
/**
 * Base color of the swatch question, set by getRGB and read by getQueRGB, getoption and the
 * overflow mirroring.
 */
int red, green, blue;
Image img;
//que image
void getQueRGB(Graphics g,int level){
	
// Needs getRGB first: fills the question swatch in the base color at 13% by 34% of the screen, 14%
// wide and 8% high. Integer division rounds down, so a 240-pixel-wide screen gives x 31 and width
// 33.
img= Image.createImage((14*contest.screenWidth)/100, (8*contest.screenHeight)/100);
g.setColor(red,green,blue);
g.fillRect((13*contest.screenWidth)/100, (34*contest.screenHeight)/100, (14*contest.screenWidth)/100, (8*contest.screenHeight)/100);
}

//generates the base RGB for options
void getRGB(int level) {
	// Every level from 1 to 10 draws each channel independently in 0..255; any other level leaves
	// red, green and blue at their previous values.
	switch(level){
	case 1: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);  // you can change the color range according to the levels
	                                          // this is level one
	blue = GenerateRandomNumber(0, 255);
	break;
	case 2: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	break;
	case 3: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	
	break;
	case 4: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	break;
	case 5: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	
	break;
	case 6: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	break;
	case 7: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	
	break;
	case 8: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	
	break;
	case 9: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);
	
	break;
	case 10: red = GenerateRandomNumber(0, 255); // randomly selecting the base rgb according to levels
	green = GenerateRandomNumber(0, 255);
	blue = GenerateRandomNumber(0, 255);

	break;
	default:
		break;
	}
	}

/**
 * Candidate colors indexed by option: entries 0 to 2 are decoys and getoption sets entry 3 to the
 * base color, the right answer.
 */
int[] opred=new int[4];
int[] opgreen=new int[4];
int[] opblue=new int[4];
/**
 * Per-channel offsets of the decoy being built, shared with checkcolorduplicate, which rerolls
 * them in place.
 */
int add1,add2,add3;
/**
 * Offset range for the current level, also passed on by the recursive duplicate check.
 */
int colormin,colormax;
Image ii;
/**
 * Must run after getRGB. The offset ceiling falls by 5 per level, from 100 at level 1 to 55 at
 * level 10, with 20 as the floor, so decoys sit closer to the base as levels rise. For level 4 and
 * base red 120, a red offset of 40 gives 160. Levels outside 1..10 keep the decoys from the
 * previous call.
 */
void getoption(int level){
	switch(level){
	case 1:
		colormin=20;colormax=100; //its better to keep seperate ranges for every level
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 100);  
			add2=GenerateRandomNumber(20, 100);
			add3=GenerateRandomNumber(20, 100);
			// Rerolls the three offsets until this decoy's red sum differs from every earlier
			// decoy's red value; only red is compared, and the check runs before the overflow pass
			// below.
			checkcolorduplicate(i,colormin,colormax);
			
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
			
		}
		break;
	case 2:
		colormin=20;colormax=95; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 95); 
			add2=GenerateRandomNumber(20, 95);
			add3=GenerateRandomNumber(20, 95);
			checkcolorduplicate(i,colormin,colormax);
		opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;

			}
		break;
	case 3:
		colormin=20;colormax=90; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 90); 
			add2=GenerateRandomNumber(20, 90);
			add3=GenerateRandomNumber(20, 90);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 4:
		colormin=20;colormax=85; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 85);  
			add2=GenerateRandomNumber(20, 85);
			add3=GenerateRandomNumber(20, 85);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 5:
		colormin=20;colormax=80; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 80);  
			add2=GenerateRandomNumber(20, 80);
			add3=GenerateRandomNumber(20, 80);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 6:
		colormin=20;colormax=75; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 75);  
			add2=GenerateRandomNumber(20, 75);
			add3=GenerateRandomNumber(20, 75);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 7:
		colormin=20;colormax=70; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 70);
			add2=GenerateRandomNumber(20, 70);
			add3=GenerateRandomNumber(20, 70);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 8:
		colormin=20;colormax=65; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 65);  
			add2=GenerateRandomNumber(20, 65);
			add3=GenerateRandomNumber(20, 65);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 9:
		colormin=20;colormax=60; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 60);  
			add2=GenerateRandomNumber(20, 60);
			add3=GenerateRandomNumber(20, 60);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;
	case 10:
		colormin=20;colormax=55; 
		for(int i=0;i<3;i++)
		{
			add1=GenerateRandomNumber(20, 55);  
			add2=GenerateRandomNumber(20, 55);
			add3=GenerateRandomNumber(20, 55);
			checkcolorduplicate(i,colormin,colormax);
			opred[i]=add1+red;
			opgreen[i]=add2+green;
			opblue[i]=add3+blue;
		}
		break;

	default:
			break;
	}
	//----------------------------------------------------------
	// options that overflow the color range are mirrored below the base color
	for(int i=0;i<3;i++){
		// A channel of 255 or more mirrors all three channels of that option, not only the one
		// that overflowed: each offset is recomputed, then the channel becomes the distance
		// between base and offset. Red 240 with offset 30 gives 270, so red becomes 240-30=210,
		// and a green with base 10 and offset 50 in the same option becomes 50-10=40.
		if(opred[i]>=255||opgreen[i]>=255||opblue[i]>=255){
			// this option's own offsets
			add1=opred[i]-red;add2=opgreen[i]-green;add3=opblue[i]-blue;
			if(add1>red)
				opred[i]=add1-red;
			else
				opred[i]=red-add1;
			if(add2>green)
				opgreen[i]=add2-green;
			else
				opgreen[i]=green-add2;
			if(add3>blue)
				opblue[i]=add3-blue;
			else
				opblue[i]=blue-add3;
		}
	}
	//----------------------------------------------------------
	// the last option is the right answer
	opred[3]=red;
	opgreen[3]=green;
	opblue[3]=blue;
	// Must follow the assignment of entry 3, since shuffling records where that entry lands.
	shuffeloptions();
	}
void drawoption(Graphics g){
	// Paints slot k in the color of option randno[k], in a 2x2 grid at 23% and 67% of the width
	// and 53% and 73% of the height, so shuffeloptions must have filled randno first.
	ii= Image.createImage((14*contest.screenWidth)/100, (8*contest.screenHeight)/100);
	g.setColor(opred[randno[0]],opgreen[randno[0]],opblue[randno[0]]);
		g.fillRoundRect((23*contest.screenWidth)/100,((53*contest.screenHeight)/100), (14*contest.screenWidth)/100, (8*contest.screenHeight)/100,(15*contest.screenWidth)/100,(8*contest.screenHeight)/100);
	g.setColor(opred[randno[1]],opgreen[randno[1]],opblue[randno[1]]);
		g.fillRoundRect((67*contest.screenWidth)/100,((53*contest.screenHeight)/100), (14*contest.screenWidth)/100, (8*contest.screenHeight)/100,(15*contest.screenWidth)/100,(8*contest.screenHeight)/100);
		g.setColor(opred[randno[2]],opgreen[randno[2]],opblue[randno[2]]);
			g.fillRoundRect((23*contest.screenWidth)/100,((73*contest.screenHeight)/100), (14*contest.screenWidth)/100, (8*contest.screenHeight)/100,(15*contest.screenWidth)/100,(8*contest.screenHeight)/100);
		g.setColor(opred[randno[3]],opgreen[randno[3]],opblue[randno[3]]);
			g.fillRoundRect((67*contest.screenWidth)/100,((73*contest.screenHeight)/100), (14*contest.screenWidth)/100, (8*contest.screenHeight)/100,(15*contest.screenWidth)/100,(8*contest.screenHeight)/100);
			for(int i=0;i<4;i++){
			}
}

/**
 * Maps screen slot to option index; shuffeloptions makes it a permutation of 0..3.
 */
int[] randno=new int[4];
int previndex=7;
int randindex;
/**
 * Point of the right-answer slot, 5% left of and 3% above the swatch drawoption paints there.
 */
int ansX,ansY;
int ansoption;
private void shuffeloptions(){
	int i=0;
	// Each slot draws an option index, and checkduplicate rerolls it until it differs from every
	// earlier slot, which yields a permutation of 0..3.
	for(i=0;i<4;i++){
		randno[i]=GenerateRandomNumber(0, 3);
		checkduplicate(i);
	}
	// The slot holding index 3 shows the base color, so its number is the answer option.
	for(i=0;i<4;i++){
		if(randno[i]==3){
			ansoption=i;			
		}
	}
// Positions follow drawoption's grid: slot 2 is the lower-left swatch, so its answer point is 18%
// of the width and 70% of the height.
switch(ansoption){
case 0:
	ansX=(18*contest.screenWidth)/100;
	ansY=(50*contest.screenHeight)/100;
	break;
case 1:
	ansX=(62*contest.screenWidth)/100;
	ansY=(50*contest.screenHeight)/100;
	break;
case 2:
	ansX=(18*contest.screenWidth)/100;
	ansY=(70*contest.screenHeight)/100;
	break;
case 3:
	ansX=(62*contest.screenWidth)/100;
	ansY=(70*contest.screenHeight)/100;
	break;
default:break;
}
}

int m;
//duplicate check for option positions
 private void checkduplicate(int j){
	if(j>0){
		// m is a field shared with the nested call, which leaves it at j, so this loop stops once
		// that call returns; by then the nested call has checked every earlier slot.
		for( m=0;m<j;m++)
		{
			if(randno[j]==randno[m])
			{
				randno[j]=GenerateRandomNumber(0, 3);
				checkduplicate(j);
				
			}
		}
	}
	} 
	/**
	 * On a red clash with any of decoys 0..j-1, all three offsets are rerolled and the check
	 * restarts through recursion, so it returns only when the red value is new. Here m is local,
	 * unlike in checkduplicate.
	 */
	private void checkcolorduplicate(int j,int min,int max){
		if(j>0){
			for(int m=0;m<j;m++)
			{
				if(add1+red==opred[m])
				{
					add1=GenerateRandomNumber(min, max);
					add2=GenerateRandomNumber(min, max);
					add3=GenerateRandomNumber(min, max);
				
					checkcolorduplicate(j,colormin,colormax);
				}
			}
		}
		} 
	//**********************************************LEVEL2***********************************************************
void drawquetype2(Graphics g,AFont AF){
	// Needs Qtext from generatequetype2; the recolored word sits at 32% of the height and the
	// prompt below it at 40%.
	g.drawImage(Qtext, (13*contest.screenWidth)/100, (32*contest.screenHeight)/100, 0);
	AF.wrapText(g,"What is the color of the text?" ,(13*contest.screenWidth)/100,((40*contest.screenHeight)/100), (80*contest.screenWidth)/100, (80*contest.screenHeight)/100, 1);
}
int ci=0;Image Qtext;
public void generatequetype2(){
// colorindex only picks which of the four text images is recolored; the color the player must name
// comes from shift.
colorindex = GenerateRandomNumber(0,3);
ci=colorindex; 
int shift=GenerateRandomNumber(0,3);
// getRGB with scan length equal to the width copies the whole image row by row into b, one ARGB
// int per pixel.
int[] b=new int[contest.textcolor[ci].getWidth()*contest.textcolor[ci].getHeight()];
contest.textcolor[ci].getRGB(b,0,contest.textcolor[ci].getWidth(),0,0,
		contest.textcolor[ci].getWidth(),contest.textcolor[ci].getHeight());
// recolor every pixel of the text image, keeping its alpha
for(int i=0;i<(contest.textcolor[ci].getWidth()*contest.textcolor[ci].getHeight());i++){
	int A = (b[i] >> 24) & 0xFF;
	 int R = (b[i] >> 16) & 0xFF;
		int G = (b[i] >> 8) & 0xFF;
	 int B = (b[i]) & 0xFF;
	 if(R==0&&G==0&&B==0)
     {
		 b[i] =((A&0xFF) << 24)|((R&0xFF) << 16)|((G&0xFF) << 8  )|((B&0xFF) << 0);
     }
	 // Each pixel keeps its alpha but takes one pure color by shift: 0 red, 1 green, 2 blue, 3 red
	 // plus green, which is yellow. rightansY picks the matching row at 48, 58, 68 or 78% of the
	 // height. An image with no pixels leaves rightansX and rightansY at their earlier values.
	 switch(shift){
     case 0:b[i] =((A&0xFF) << 24)|(0xFF<<16);rightansX=(12*contest.screenWidth)/100;rightansY=(48*contest.screenHeight)/100;
     break;
     case 1:b[i] =((A&0xFF) << 24)|((0xFF) << 8  ); rightansX=(12*contest.screenWidth)/100;rightansY=(58*contest.screenHeight)/100;
     break;
     case 2:b[i] =((A&0xFF) << 24)|(0xFF); rightansX=(12*contest.screenWidth)/100;rightansY=(68*contest.screenHeight)/100;
     break;
     case 3:b[i] =((A&0xFF) << 24)|(0xFF<<16)|((0xFF) << 8  ); rightansX=(12*contest.screenWidth)/100;rightansY=(78*contest.screenHeight)/100;
     break;
	 }
}
// processAlpha true keeps the copied alpha, so transparent pixels around the letters stay
// transparent.
Qtext=Image.createRGBImage(b,contest.textcolor[ci].getWidth(),contest.textcolor[ci].getHeight(),true);
}
public void generatequetype2options(int level){	
}

public void drawquetype2options(Graphics g){
	// Names are drawn in fixed order at 50, 60, 70 and 80% of the height, so the row for shift k
	// is the one generatequetype2 pointed rightansY at.
	contest.AF.wrapText(g,colornames[0] ,(14*contest.screenWidth)/100,((50*contest.screenHeight)/100), (80*contest.screenWidth)/100, (80*contest.screenHeight)/100, 1);
	contest.AF.wrapText(g,colornames[1] ,(14*contest.screenWidth)/100,((60*contest.screenHeight)/100), (80*contest.screenWidth)/100, (80*contest.screenHeight)/100, 1);
	contest.AF.wrapText(g,colornames[2] ,(14*contest.screenWidth)/100,((70*contest.screenHeight)/100), (80*contest.screenWidth)/100, (80*contest.screenHeight)/100, 1);
	contest.AF.wrapText(g,colornames[3] ,(14*contest.screenWidth)/100,((80*contest.screenHeight)/100), (80*contest.screenWidth)/100, (80*contest.screenHeight)/100, 1);
}

	
}
