import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Contest extends Canvas implements Runnable, CommandListener {
	int focus_id_next = 0;
	String str_country_name = "";
	String str_email_id;
	boolean s1 = false, s2 = false, s3 = false;
	String str_mb_num;
	String Today_jackpot = "";
	Image bg, gamelogo, today, topbanner, timeicon, buttons2, graphtext;
	AFont AF = null;
	Constants Const;

	int screenWidth = 240;
	int screenHeight = 320;
	int[] timex = {0, 78};
	int[] timew = {73, 73};
	int[] buttons2_X = {0, 101, 202, 263, 303, 342, 391, 415, 508};
	int[] buttons2_WIDTH = {98, 98, 59, 35, 36, 47, 19, 90, 87};

	int[] topiconwidth = {128, 130};
	int[] topiconx = {0, 130};

	int[] graphtext_X = {0, 20};
	int[] graphtext_WIDTH = {21, 56};
    int hlogo=4;
	
	boolean email_flag = true;
	boolean country_flag = false;
	boolean num_flag = false;
	int form_id = 1;

	private void drawUserRankingScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, ((11 * screenHeight) / 100), 0);
		g.drawImage(today, (5 * screenWidth) / 100, (2 * screenHeight) / 100, 0);
		AF.wrapText(g, Today_jackpot, (screenWidth - AFont.stringWidth(Today_jackpot, 2)) / 2, (((11 * screenHeight) / 100) + topbanner.getHeight()), (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);

		g.drawRegion(buttons2, buttons2_X[0], 0, buttons2_WIDTH[0], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[0] / 2, screenHeight - buttons2.getHeight(), 0);

		if (focus_id_next == 1) {
			g.drawRegion(buttons2, buttons2_X[1], 0, buttons2_WIDTH[1], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[1] / 2, screenHeight - buttons2.getHeight(), 0);

		}

		g.drawRegion(buttons2, buttons2_X[2], 0, buttons2_WIDTH[2], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[2] / 2, screenHeight - buttons2.getHeight(), 0);
	}

	private void drawErrorScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawImage(gamelogo, (screenWidth - gamelogo.getWidth()) / 2, ((hlogo * screenHeight) / 100), 0);

		drawpagedesign3(g);

		AF.drawString(g, Const.err, (2 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.err, 4)) / 2, (35 * screenHeight) / 100, 0, 4);

		AF.drawString(g, Const.conerr, (5 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.conerr, 4)) / 2, (43 * screenHeight) / 100, 0, 4);
		AF.drawString(g, Const.plretry, (4 * screenWidth) / 100 + (screenWidth - AFont.stringWidth(Const.plretry, 4)) / 2, (50 * screenHeight) / 100, 0, 4);

		drawBackbutton(g);
		drawForwardbutton(g);
	}

	private void drawUserInfoForm(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[0], 0, topiconwidth[0], topbanner.getHeight(), 0, (screenWidth - topiconwidth[0]) / 2, ((11 * screenHeight) / 100), 0);
		g.drawImage(today, (5 * screenWidth) / 100, (2 * screenHeight) / 100, 0);
		AF.wrapText(g, Today_jackpot, (screenWidth - AFont.stringWidth(Today_jackpot, 2)) / 2, (((11 * screenHeight) / 100) + topbanner.getHeight()), (80 * screenWidth) / 100, (80 * screenHeight) / 100, 2);
		AF.drawString(g, Const.ecnt, (15 * screenWidth) / 100, (30 * screenHeight) / 100, 0, 4);
		AF.drawString(g, Const.eemail, (15 * screenWidth) / 100, (50 * screenHeight) / 100, 0, 4);
		if (str_email_id != null) {
			if (str_email_id.length() > Const.ecnt.length()) {
				AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (67 * screenHeight) / 100, 0, 4);
			} else {
				AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (63 * screenHeight) / 100, 0, 4);
			}

		} else {
			AF.drawString(g, "OR", (screenWidth - AFont.stringWidth("OR", 4)) / 2, (63 * screenHeight) / 100, 0, 4);
		}
		AF.drawString(g, Const.eemobile, (15 * screenWidth) / 100, (70 * screenHeight) / 100, 0, 4);

		if (form_id == 1) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), (7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), (7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		if (form_id == 2) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (55 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (55 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		if (form_id == 3) {
			g.setColor(94, 97, 11);
			g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		} else {
			g.setColor(255, 255, 255);
			g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
					(7 * screenHeight) / 100, (2 * screenWidth) / 100, (2 * screenWidth) / 100);
		}

		showUserData(g);

		g.drawRegion(buttons2, buttons2_X[0], 0, buttons2_WIDTH[0], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[0] / 2, screenHeight - buttons2.getHeight(), 0);

		if (focus_id_next == 1 || form_id == 4) {
			g.drawRegion(buttons2, buttons2_X[1], 0, buttons2_WIDTH[1], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[1] / 2, screenHeight - buttons2.getHeight(), 0);

		}

		g.drawRegion(buttons2, buttons2_X[5], 0, buttons2_WIDTH[5], buttons2.getHeight(), 0, screenWidth / 2 - buttons2_WIDTH[5] / 2, screenHeight - buttons2.getHeight(), 0);
		AF.drawString(g, Const.privacy, (screenWidth - AFont.stringWidth(Const.privacy, 1)) / 2, (85 * screenHeight) / 100, 0, 1);
	}

	private void showUserData(Graphics g) {

		
		if (country_flag) {
			   g.setColor(255,0,0);
			   g.drawString("*", (16 * screenWidth) / 100, (36 * screenHeight) / 100, 0);
			}	else if (str_country_name != null) {
				s1 = true;
				if (AFont.stringWidth(str_country_name, 1) > AFont.stringWidth(Const.ecnt, 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (35 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_country_name, (16 * screenWidth) / 100, (36 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.wrapText(g, str_country_name, (16 * screenWidth) / 100, (36 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				}
			
		}

		if (!email_flag) {
			 g.setColor(255,0,0);
			   g.drawString("*", (16 * screenWidth) / 100, (56 * screenHeight) / 100, 0);
			} else if (str_email_id != null) {
				s2 = true;
				if (form_id == 2) {
					g.setColor(94, 97, 11);
				} else {
					g.setColor(255, 255, 255);
				}
				if (AFont.stringWidth(str_email_id, 1) > AFont.stringWidth(Const.ecnt, 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (56 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_email_id, (16 * screenWidth) / 100, (56 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.drawString(g, str_email_id, (16 * screenWidth) / 100, (56 * screenHeight) / 100, 0, 1);
				}
			}
		if (num_flag) {
			 g.setColor(255,0,0);
			  g.drawString("*", (16 * screenWidth) / 100, (76 * screenHeight) / 100, 0);
			} else if (str_mb_num != null) {
				s3 = true;
				if (AFont.stringWidth(str_mb_num, 1) > AFont.stringWidth(Const.ecnt + " ", 1)) {
					g.fillRoundRect((15 * screenWidth) / 100, (75 * screenHeight) / 100, AFont.stringWidth(Const.ecnt + " ", 4),
							(6 * screenHeight) / 100 + AF.BIG_FONT_STRIP.getHeight(), (2 * screenWidth) / 100, (2 * screenHeight) / 100);
					AF.wrapText(g, str_mb_num, (16 * screenWidth) / 100, (76 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				} else {
					AF.wrapText(g, str_mb_num, (16 * screenWidth) / 100, (76 * screenHeight) / 100, AFont.stringWidth(Const.ecnt, 1), 0,
							1);
				}
			}
	}

	public void graphDrawing(Graphics g, int startX, int startY, int width, int height, int[] user, int[] jackpotUser) {
		int BACKGROUND_COLOR = 0xFFF0FF;
		int FORGROUND_COLOR = 0xFFFFFF;
		int USER_COLOR = 0xFF00FF;
		int JACKPOT_COLOR = 0xFF0000FF;
		int LINE_COLOR = 0xFFF0F0;
		int marginPercentX = 10;
		int marginPercentY = 10;
		int ROUND_SIZE = 5;
		int startGraphX = startX + (width * marginPercentX) / (2 * 100);
		int startGraphY = startY + (height * marginPercentY) / (2 * 100);
		int graphWidth = (width * (100 - marginPercentX)) / (100);
		int graphHeight = (height * (100 - marginPercentY)) / (100);
		g.setColor(BACKGROUND_COLOR);
		g.fillRect(startX, startY, width, height);
		g.setColor(FORGROUND_COLOR);
		g.fillRect(startGraphX, startGraphY, graphWidth, graphHeight);
		g.setColor(0, 0, 0);
		g.drawRect(startX, startY, width, height);
		g.drawLine(startGraphX, startGraphY + graphHeight, startGraphX + graphWidth, startGraphY + graphHeight);
		g.drawLine(startGraphX, startGraphY, startGraphX, startGraphY + graphHeight);
		int max = 0;
		int min = 1000000;
		int maxlength = 0;
		if (user.length > jackpotUser.length) {
			maxlength = user.length;
		} else {
			maxlength = jackpotUser.length;
		}
		for (int i = 0; i < jackpotUser.length; i++) {
			if (max < jackpotUser[i]) {
				max = jackpotUser[i];
			}
			if (min > jackpotUser[i] && jackpotUser[i] > 0) {
				min = jackpotUser[i];
			}
		}
		for (int i = 0; i < user.length; i++) {
			if (max < user[i]) {
				max = user[i];
			}
			if (min > user[i] && user[i] > 0) {
				min = user[i];
			}
		}
		if (max - min > 0) {
			// fixed-point scale so the per-step x/y distances keep their fractional part
			int MULTIPLY = 1000;
			int xW = (graphWidth * MULTIPLY) / (maxlength - 1);
			int xH = (graphHeight * MULTIPLY) / (max - min);
			for (int i = 1; i < maxlength; i++) {
				g.setColor(LINE_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, startGraphY, startGraphX + (i * xW) / MULTIPLY, startGraphY + graphHeight);
			}
			for (int i = 0; i < user.length - 1; i++) {
				g.setColor(USER_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, (startGraphY + graphHeight) - ((user[i] - min) * xH) / MULTIPLY,
						startGraphX + ((i + 1) * xW) / MULTIPLY, (startGraphY + graphHeight) - ((user[i + 1] - min) * xH) / MULTIPLY);
				g.fillArc(startGraphX + (i * xW) / MULTIPLY - ROUND_SIZE / 2,
						(startGraphY + graphHeight) - ((user[i] - min) * xH) / MULTIPLY - ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
			}
			int ii = user.length - 1;
			g.fillArc(startGraphX + (ii * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((user[ii] - min) * xH) / MULTIPLY - ROUND_SIZE / 2,
					ROUND_SIZE, ROUND_SIZE, 0, 360);
			for (int i = 0; i < jackpotUser.length - 1; i++) {
				g.setColor(JACKPOT_COLOR);
				g.drawLine(startGraphX + (i * xW) / MULTIPLY, (startGraphY + graphHeight) - ((jackpotUser[i] - min) * xH) / MULTIPLY,
						startGraphX + ((i + 1) * xW) / MULTIPLY, (startGraphY + graphHeight) - ((jackpotUser[i + 1] - min) * xH) / MULTIPLY);
				g.fillArc(startGraphX + (i * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((jackpotUser[i] - min) * xH) / MULTIPLY
						- ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
			}
			ii = jackpotUser.length - 1;
			g.fillArc(startGraphX + (ii * xW) / MULTIPLY - ROUND_SIZE / 2, (startGraphY + graphHeight) - ((jackpotUser[ii] - min) * xH) / MULTIPLY
					- ROUND_SIZE / 2, ROUND_SIZE, ROUND_SIZE, 0, 360);
		}
		g.drawRegion(graphtext, 0, 0, graphtext_WIDTH[0], graphtext.getHeight(), 0, startX - graphtext_WIDTH[0], startY + (height - graphtext.getHeight()) / 2, 0);
		g.drawRegion(graphtext, graphtext_X[1], 0, graphtext_WIDTH[1], graphtext.getHeight(), 0, (graphtext_WIDTH[1] + width) / 2, startY + height, 0);

		AF.drawString(g, Const.yrgraph, startX + (10 * screenWidth) / 100, startY + height + graphtext.getHeight() - AF.BIG_FONT_STRIP.getHeight() / 2,
				0, 1);
		AF.drawString(g, Const.wingraph, startX + (10 * screenWidth) / 100, startY + height + graphtext.getHeight() + (3 * screenHeight) / 100
				- AF.BIG_FONT_STRIP.getHeight() / 2, 0, 1);
		g.setColor(USER_COLOR);
		g.fillRect(startX, startY + height + graphtext.getHeight(), (10 * screenWidth) / 100, 2);
		g.setColor(JACKPOT_COLOR);
		g.fillRect(startX, startY + height + graphtext.getHeight() + (3 * screenHeight) / 100, (10 * screenWidth) / 100, 2);
	}

	public void drawContestCommonScreen(Graphics g) {
		g.drawImage(bg, 0, 0, 0);
		g.drawRegion(topbanner, topiconx[1], 0, topiconwidth[1], topbanner.getHeight(), 0, ((screenWidth - topiconwidth[0]) / 2), ((6 * screenHeight) / 100), 0);
		g.drawRegion(timeicon, timex[0], 0, timew[0], timeicon.getHeight(), 0, ((8 * screenWidth) / 100), ((18 * screenHeight) / 100), 0);
		g.drawRegion(timeicon, timex[1], 0, timew[1], timeicon.getHeight(), 0, ((60 * screenWidth) / 100), ((18 * screenHeight) / 100), 0);
	}

}
