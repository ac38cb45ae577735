/*
 * Draws text in five bitmap fonts, each a horizontal image strip paired with three index-aligned
 * tables: character codes, glyph widths in pixels, and the x offset where each glyph starts in the
 * strip. The constructor loads the strips. drawString, stringWidth and charWidth pick a table by
 * an int type from 0 to 4 and find each character by a linear search. wrapText breaks lines per
 * character and wrapTextBIG breaks them at spaces. scrolling reuses the same word wrapping but
 * starts at a remembered line taken from the line-start table that StringHeight fills, and its
 * arrow images turn a tap point into page moves; the layoutPending flag makes StringHeight run
 * before scrolling reads that table.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Bitmap font renderer drawing glyphs from image strips
public class AFont {
 
    /**
     * Character codes for type 0, compared by value with each char of the string. Entry j's glyph
     * starts at SMALL_FONT_POSITION[j] and is SMALL_FONT_WIDTH[j] wide, so the three tables must
     * keep the same order. No entry equals the space character, which is handled by a fixed
     * 4-pixel step instead.
     */
    static final int[] SMALL_FONT_CHARACTER = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
            114, 115, 116, 117, 118, 119, 120, 121, 122, 33, 40, 41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36,
            126, 43, 60, 62, 63, 58, 59, 91, 93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 42, 38};

    /**
     * Type 0 drawing copies width plus 2 columns from the strip and advances the pen by the same
     * amount; for example, entry 0 copies 9 columns and moves 9.
     */
    static final int[] SMALL_FONT_WIDTH = {7, 6, 7 , 7 ,6 ,5, 7 ,7 ,1 ,5 ,7, 6, 7 ,7 ,7 ,
            6, 7, 7 ,6, 7, 7, 7 ,11, 7 ,7 ,7, 5, 5 ,4 , 5 ,5 , 4 , 5, 5,1 ,2, 5 ,1,9 ,5 ,5 ,5, 5, 3, 5, 3, 5,
    5, 9, 5, 5 ,5, 1, 3, 3, 1, 1, 3, 1, 3, 1, 3 ,3 ,6 ,9 ,7 ,5 ,
             6 ,5, 5, 5, 5, 1, 1, 2 ,2 ,3 ,3 ,11, 5, 7 , 5 , 3, 5, 5, 5 ,5 ,5 ,5, 5 ,5};
    /**
     * Source x in the strip where each glyph begins, passed to drawRegion as the region's left
     * edge.
     */
    static final int[] SMALL_FONT_POSITION = {0, 10, 21, 32, 44, 54, 63, 75, 86, 91, 100, 110, 120, 131, 143, 154, 164, 176, 187, 197,
            207, 217, 227, 240, 250, 259, 269, 279, 288, 297, 306, 314, 321, 330, 340, 344, 350, 359, 364, 378, 387,
            396, 406, 415, 422, 430, 436, 445, 452, 464, 471, 478, 487, 492, 498, 505, 510, 515, 522, 528, 534, 538,
            544, 549, 560, 572, 582, 592, 601, 611, 620, 629, 639, 644, 650, 654, 659, 667, 673, 687, 694, 704, 714,
            723, 733, 742, 751, 761, 770, 780, 789};
    

    /**
     * Character codes for type 1, aligned by index with BIG_FONT_WIDTH and BIG_FONT_POSITION.
     */
    static final int[] BIG_FONT_CHARACTER = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
            114, 115, 116, 117, 118, 119, 120, 121, 122, 33, 40, 41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36,
            126, 43, 60, 62, 63, 58, 59, 91, 93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 42, 38};
    static final int[] BIG_FONT_WIDTH = {7, 6, 6, 7 , 5 ,5, 7 ,7 ,4 ,5 , 6, 5, 9, 6 , 7 ,6 , 7 ,7 ,6, 6,7, 6, 10, 6,6,6 ,
                            6, 6, 5, 6, 6, 4, 6,6, 2, 3,6, 2, 10, 6, 6, 6,6, 4, 5, 4, 6, 6 ,8, 6, 6, 5,
                             2, 4 , 4, 2, 2, 4, 2 , 3, 2, 5, 6 , 7, 12, 8, 6, 5, 7, 5, 5, 5, 2, 2, 4 , 4 , 6, 6, 9, 7, 7, 6,
                             4, 6, 6, 6, 6, 6, 6, 6, 6, 6, 8};
    static final int[] BIG_FONT_POSITION = {0, 8, 15, 22, 30, 36, 42, 50, 58, 63, 69, 76, 82, 92, 99, 107, 114, 122, 130,
            137, 144, 152, 159, 170, 177, 184, 192, 199, 206, 212, 219, 226, 230, 237, 244, 247, 251, 258, 261, 272,
            279, 286, 293, 300, 305, 311, 316, 323, 330, 339, 346, 353, 360, 364, 369, 375, 379, 382, 387, 391, 395, 395, 405,
            412, 421, 435, 445, 453, 460, 469, 475, 482, 489, 493, 497, 503, 509, 516, 523, 533, 541, 550, 558,
            564, 571, 578, 585, 592, 599, 606, 613, 623, 634};
   
    /**
     * Character codes for type 3, aligned by index with small_GOLD_FONT_POSITION and
     * small_GOLD_FONT_WIDTH.
     */
    static final int[] small_GOLD_FONT_CHARACTER = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 33, 40, 41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36, 126, 43, 60, 62, 63,
            58, 59, 91, 93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};
    static final int[] small_GOLD_FONT_POSITION = {0, 15, 32, 46, 63, 77, 91, 107, 126, 136, 148, 165, 178, 198, 213, 230,
            246, 263, 279, 292, 307, 324, 340, 364, 381, 398, 414, 425, 436, 447, 455, 465, 475, 483, 494, 501, 512,
            524, 536, 555, 569, 582, 597, 611, 622, 632, 645, 655, 664, 675, 686, 697, 708, 728, 741, 754, 769, 780,
            792, 804, 819, 831, 845, 858, 872, 887, 898};
    static final int[] small_GOLD_FONT_WIDTH = {15,16,14,16,13,13,16,18,9,11,17,13,19,14,16,16,16,16,13,15,16,14,23,16,16,15,9,10,9,7,8,8,7,10,6,11,11,
            11,18,13,11,13,11,9,9,11,8,7,10,10,10,11,18,11,13,14,10,11,12,14,12,13,13,13,13,10,15};
    /**
     * Character codes for type 2, a much shorter table, so most characters of a string draw
     * nothing in this font.
     */
    static final int[] GOLD_FONT_CHARACTER = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 46, 36, 75, 58};
    static final int[] GOLD_FONT_WIDTH = {15, 11, 13, 11, 15, 12, 15, 14, 14, 14, 8, 12, 18, 8};
    static final int[] GOLD_FONT_POSITION = {0, 15, 27, 41, 52, 67, 79, 94, 108, 122, 137, 145, 158, 177};
    /**
     * Character codes for type 4, aligned by index with DARK_FONT_WIDTH and DARK_FONT_POSITION.
     */
    static final int[] DARK_FONT_CHARACTER = {65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84,
            85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113,
            114, 115, 116, 117, 118, 119, 120, 121, 122, 33, 40, 41, 44, 46, 45, 39, 34, 124, 92, 47, 61, 37, 35, 36,
            126, 43, 60, 62, 63, 58, 59, 91, 93, 123, 125, 64, 94, 95, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57};
    static final int[] DARK_FONT_WIDTH = {7, 8, 7, 7, 6, 6, 8, 8, 3, 7, 9, 6, 10, 8, 9 , 8 , 8,8,8,8,8,9,10,8,7, 8,6, 7, 5,6, 7, 6, 6, 7, 3, 5,6,3, 10,8,7,7,7, 6,5,5,7,6,9,7,7,5,4,5,4,3,4,5,3,6,3,8,8,10,11,13,7,12,10,10,10,7,4,4,6,6,7,7,16,10,8,8,5,8,7,8,7,7,7,7,7,7,10};
    static final int[] DARK_FONT_POSITION = {0, 11, 22, 33, 44, 54, 63, 74, 86, 92, 102, 113, 122, 135, 146, 158, 168, 180, 190,
            200, 210, 221, 232, 245, 256, 265, 275, 285, 295, 303, 312, 321, 329, 338, 348, 353, 362, 371, 376, 389,
            399, 409, 418, 427, 436, 444, 451, 461, 470, 480, 489, 499, 507, 515, 523, 532, 538, 546, 554, 560, 571,
            579, 588, 600, 615, 628, 644, 655, 672, 688, 705, 719, 729, 736, 743, 751, 761, 772, 782, 804, 820, 831,
            843, 852, 863, 873, 885, 895, 906, 916, 927, 937, 947};

    /**
     * One strip per type; each stays null until the constructor loads it, and every glyph is as
     * tall as its whole strip.
     */
    Image SMALL_FONT_STRIP;
    Image BIG_FONT_STRIP;
    Image GOLD_FONT_STRIP;
    Image small_GOLD_FONT_STRIP;
    Image DARK_FONT_STRIP;

    /**
     * Loads the five strips from the application's resources. The first load that throws stops the
     * sequence, leaving that strip and the later ones null, and the error is only printed.
     */
    public AFont() {
        if (DARK_FONT_STRIP == null) {
            try {
                SMALL_FONT_STRIP = Image.createImage("/smallfont.png");
                BIG_FONT_STRIP = Image.createImage("/fontstrip1.png");
                GOLD_FONT_STRIP = Image.createImage("/goldfont.png");
                small_GOLD_FONT_STRIP = Image.createImage("/fontstrip2.png");
                DARK_FONT_STRIP = Image.createImage("/fontstrip22.png");
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Draws s with the pen's top-left corner at (x, y) in the font chosen by type; any other type
     * draws nothing. Characters that match no table entry are neither drawn nor given any advance,
     * and a space adds 4 pixels.
     */
    public void drawString(Graphics g, String s, int x, int y, int alignment, int type) {
        int startingLoc = x;
        if (type == 0) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                    if (SMALL_FONT_CHARACTER[j] == s.charAt(i)) {
                        // In type 0 a colon matches its table entry but is neither drawn nor
                        // advanced past; the break still ends the search.
                        if (s.charAt(i) == ':') {
                        } else {
                            // Copies width+2 columns starting at POSITION[j], across the strip's
                            // full height, untransformed, with anchor 0, which MIDP treats as
                            // top-left at the pen.
                            g.drawRegion(SMALL_FONT_STRIP, SMALL_FONT_POSITION[j], 0, SMALL_FONT_WIDTH[j] + 2, SMALL_FONT_STRIP.getHeight(), 0, startingLoc, y, 0);
                            startingLoc = startingLoc + SMALL_FONT_WIDTH[j] + 2;
                        }
                        break;
                    }
                }
            }
        }
        if (type == 1) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                // A newline moves down a fixed 20 pixels and back to x; it has no table entry, so
                // nothing is drawn for it.
                if (s.charAt(i) == '\n') {
                    y += 20;
                    startingLoc = x;
                }
                for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                    if (BIG_FONT_CHARACTER[j] == s.charAt(i)) {
                        // Type 1 copies only the glyph width but advances width plus 2, leaving a
                        // 2-pixel gap; entry 0 draws 7 columns and moves 9.
                        g.drawRegion(BIG_FONT_STRIP, BIG_FONT_POSITION[j], 0, BIG_FONT_WIDTH[j], BIG_FONT_STRIP.getHeight(), 0, startingLoc, y, 0);
                        startingLoc = startingLoc + BIG_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (type == 2) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                for (int j = 0; j < GOLD_FONT_CHARACTER.length; j++) {
                    if (GOLD_FONT_CHARACTER[j] == s.charAt(i)) {
                        g.drawRegion(GOLD_FONT_STRIP, GOLD_FONT_POSITION[j], 0, GOLD_FONT_WIDTH[j], GOLD_FONT_STRIP.getHeight(), 0, startingLoc, y, 0);
                        // Gold glyphs advance by their width alone, so neighbouring glyphs touch.
                        startingLoc = startingLoc + GOLD_FONT_WIDTH[j];
                        break;
                    }
                }
            }
        }
        if (type == 3) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                for (int j = 0; j < small_GOLD_FONT_CHARACTER.length; j++) {
                    if (small_GOLD_FONT_CHARACTER[j] == s.charAt(i)) {
                        // As in type 0, a colon matches but is skipped with no advance.
                        if (s.charAt(i) == ':') {
                        } else {
                            g.drawRegion(small_GOLD_FONT_STRIP, small_GOLD_FONT_POSITION[j], 0, small_GOLD_FONT_WIDTH[j], small_GOLD_FONT_STRIP.getHeight(), 0, startingLoc, y, 0);
                            startingLoc = startingLoc + small_GOLD_FONT_WIDTH[j];
                        }
                        break;
                    }
                }
            }
        }
        if (type == 4) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    startingLoc += 4;
                }
                for (int j = 0; j < DARK_FONT_CHARACTER.length; j++) {
                    if (DARK_FONT_CHARACTER[j] == s.charAt(i)) {
                        g.drawRegion(DARK_FONT_STRIP, DARK_FONT_POSITION[j], 0, DARK_FONT_WIDTH[j], DARK_FONT_STRIP.getHeight(), 0, startingLoc, y, 0);
                        // Dark glyphs also advance by their width alone.
                        startingLoc = startingLoc + DARK_FONT_WIDTH[j];
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Breaks lines by character: each character is drawn on its own at the running offset, and the
     * line breaks after the character whose width pushes the running total past width, so that
     * character ends beyond the limit. Example with width 20 and 9-pixel characters: offsets 0, 9
     * and 18, then the total 27 breaks the line and the fourth character starts the next line.
     */
    void wrapText(Graphics g, String s, int x, int y, int width, int height, int type) {
        if (stringWidth(s, type) > width) {
            int numLine = stringWidth(s, type) / width;
            int w = 0;
            int l = 0;

            for (int i = 0; i < s.length(); i++) {
                drawString(g, "" + s.charAt(i), x + w, y + l, 0, type);
                w = w + charWidth(s.charAt(i), type);
                if (w > width) {
                    w = 0;
                    // The line step is fixed per type rather than taken from the strip height: 10
                    // for type 2, 30 for types 3 and 4, and 15 for all others.
                    if (type == 2) {
                        l = l + 10;
                    } else if (type == 4) {
                        l = l + 30;
                    } else if (type == 3) {
                        l = l + 30;
                    } else {
                        l = l + 15;
                    }

                }
            }

        } else {
            // Text that fits is drawn in one call, which is the only path here where a type 1
            // newline moves the characters that follow it.
            drawString(g, s, x, y, 0, type);
        }
    }
    
    /**
     * Breaks lines at spaces: words are taken one at a time, and a word that would push the
     * running width past width starts a new line, lower by the strip height of type.
     */
    void wrapTextBIG(Graphics g, String s, int x, int y, int width, int height, int type) {
        if (stringWidth(s, type) > width) {
            int w = 0;
            int l = 0;
            String s1 = null;
            int beginIndex = 0;
            while (beginIndex < s.length()) {
                try {
                    // indexOf returns -1 when no space follows, which makes substring throw; the
                    // catch then takes the rest of the string as the last word. Two spaces in a
                    // row produce an empty word that still costs one space.
                    s1 = s.substring(beginIndex, s.indexOf(" ", beginIndex));
                } catch (Exception exp) {

                    s1 = s.substring(beginIndex, s.length());
                }
                // Skips the word and the single space after it; after the last word this passes
                // the end of s, which ends the loop.
                beginIndex = beginIndex + s1.length() + 1;
                // w is the right edge of the current line after this word and its trailing space;
                // charWidth(' ') is 4 in every type because no table holds a space.
                w = w + stringWidth(s1, type) + charWidth(' ', type);
                if (w > width) {
                    // The word that overflowed opens the new line, so w restarts at its own width
                    // plus a space. Example with width 50: a 20-wide word gives w 24 and is drawn
                    // at x; a following 30-wide word gives 58, so w becomes 34 and the word is
                    // drawn at x on the next line.
                    w = stringWidth(s1, type) + charWidth(' ', type);
                    if (type == 1) {
                        l = l + getHeight(type);
                    } else {
                        l = l + getHeight(type);
                    }
                    // x + w minus the word's own width and space is the x where this word starts.
                    drawString(g, s1, x + w - (stringWidth(s1, type) + charWidth(' ', type)), y + l, 0, type);
                } else {
                    drawString(g, s1, x + w - (stringWidth(s1, type) + charWidth(' ', type)), y + l, 0, type);
                }
            }

        } else {
            drawString(g, s, x, y, 0, type);
        }
    }

    /**
     * Sums glyph width plus 2 over the matched characters, adds 4 per space, and adds nothing for
     * unmatched characters; an unknown type gives 0. It is static, so it reads only the tables and
     * works before any strip is loaded. This equals drawString's advance for type 1, while for
     * types 2 to 4 it counts 2 more pixels per glyph than drawString advances.
     */
    public static int stringWidth(String s, int type) {
        int length = 0;

        if (type == 0) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    length += 4;
                }
                for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                    if (SMALL_FONT_CHARACTER[j] == s.charAt(i)) {
                        length = length + SMALL_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }

        if (type == 1) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    length += 4;
                }
                for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                    if (BIG_FONT_CHARACTER[j] == s.charAt(i)) {
                        length = length + BIG_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (type == 2) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    length += 4;
                }
                for (int j = 0; j < GOLD_FONT_CHARACTER.length; j++) {
                    if (GOLD_FONT_CHARACTER[j] == s.charAt(i)) {
                        length = length + GOLD_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (type == 3) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    length += 4;
                }
                for (int j = 0; j < small_GOLD_FONT_CHARACTER.length; j++) {
                    if (small_GOLD_FONT_CHARACTER[j] == s.charAt(i)) {
                        length = length + small_GOLD_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        if (type == 4) {
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ') {
                    length += 4;
                }
                for (int j = 0; j < DARK_FONT_CHARACTER.length; j++) {
                    if (DARK_FONT_CHARACTER[j] == s.charAt(i)) {
                        length = length + DARK_FONT_WIDTH[j] + 2;
                        break;
                    }
                }
            }
        }
        return length;
    }

    /**
     * Height of the chosen strip, which is also each glyph's height; the strip must already be
     * loaded, and a type outside 0 to 4 returns -1.
     */
    public int getHeight(int type) {
        switch (type) {
            case 0:
                return SMALL_FONT_STRIP.getHeight();
            case 1:
                return BIG_FONT_STRIP.getHeight();
            case 2:
                return GOLD_FONT_STRIP.getHeight();
            case 3:
                return small_GOLD_FONT_STRIP.getHeight();
            case 4:
                return DARK_FONT_STRIP.getHeight();

        }
        return -1;
    }

    /**
     * Width of one character under stringWidth's rules: glyph width plus 2, 4 for a space, and 0
     * when nothing matches or the type is unknown.
     */
    public int charWidth(char s, int type) {
        int length = 0;
        if (type == 0) {
            if (s == ' ') {
                length += 4;
            }
            for (int j = 0; j < SMALL_FONT_CHARACTER.length; j++) {
                if (SMALL_FONT_CHARACTER[j] == s) {
                    length = length + SMALL_FONT_WIDTH[j] + 2;
                    break;
                }
            }

        }
        if (type == 1) {
            if (s == ' ') {
                length += 4;
            }
            for (int j = 0; j < BIG_FONT_CHARACTER.length; j++) {
                if (BIG_FONT_CHARACTER[j] == s) {
                    length = length + BIG_FONT_WIDTH[j] + 2;
                    break;
                }
            }
        }
        if (type == 2) {
            if (s == ' ') {
                length += 4;
            }
            for (int j = 0; j < GOLD_FONT_CHARACTER.length; j++) {
                if (GOLD_FONT_CHARACTER[j] == s) {
                    length = length + GOLD_FONT_WIDTH[j] + 2;
                    break;
                }
            }

        }
        if (type == 3) {
            if (s == ' ') {
                length += 4;
            }
            for (int j = 0; j < small_GOLD_FONT_CHARACTER.length; j++) {
                if (small_GOLD_FONT_CHARACTER[j] == s) {
                    length = length + small_GOLD_FONT_WIDTH[j] + 2;
                    break;
                }
            }

        }
        if (type == 4) {
            if (s == ' ') {
                length += 4;
            }
            for (int j = 0; j < DARK_FONT_CHARACTER.length; j++) {
                if (DARK_FONT_CHARACTER[j] == s) {
                    length = length + DARK_FONT_WIDTH[j] + 2;
                    break;
                }
            }

        }

        return length;
    }
    /**
     * Current length of lineStarts, starting at 1 for the first line; StringHeight grows both
     * together by one per line break.
     */
    int size = 0 + 1;
    /**
     * lineStarts[k] is the index in the string where wrapped line k begins.
     */
    int[] lineStarts = new int[size];
    /**
     * Index of the first line scrolling shows; it is static, so all AFont instances share it and a
     * new instance keeps the current page.
     */
    static int pageIndex = 0;
    /**
     * Scan position used by scrolling; StringHeight and wrapTextBIG each use a local variable of
     * the same name instead.
     */
    int beginIndex;

    // Records the start index of every wrapped line in lineStarts
    void StringHeight(String s, int NewWidth, int h, int type, int stripheight) {
        String s1 = null;
        int beginIndex = 0;
        lineStarts[0] = 0;
        int w = 0;
        int l = 0;
        int line = 1;
        // Text that fits on one line leaves only that first entry.
        if (stringWidth(s, type) > NewWidth) {
            while (beginIndex < s.length()) {
                try {
                    s1 = s.substring(beginIndex, s.indexOf(" ", beginIndex));
                } catch (Exception exp) {
                    s1 = s.substring(beginIndex, s.length());
                }
                beginIndex = beginIndex + s1.length() + 1;
                w = w + stringWidth(s1, type) + charWidth(' ', type);
                // Uses the same break rule as wrapTextBIG, so the recorded line starts match where
                // scrolling places words.
                if (w > NewWidth) {
                    // size is not reset on entry, so repeated calls keep growing the table;
                    // scrolling calls this only while layoutPending is true.
                    size++;
                    int[] temp = new int[size];
                    System.arraycopy(lineStarts, 0, temp, 0, lineStarts.length);
                    for (int i = lineStarts.length; i < size; i++) {
                        temp[i] = 0;
                    }
                    lineStarts = temp;
                    // Records the start of the word that overflowed. Example: in "aa bb cc" with a
                    // break before "cc", beginIndex has become 9, so the stored start is 9 - 3 =
                    // 6.
                    lineStarts[line++] = beginIndex - (s1.length() + 1);
                    w = stringWidth(s1, type) + charWidth(' ', type);
                    if (type == 1) {
                        l = l + stripheight;
                    }
                    
                }
            }
        }
        // Marks the line table as built so scrolling stops rebuilding it.
        layoutPending = false;

    }
    /**
     * True until StringHeight runs, and nothing in this class sets it back, so scrolling keeps
     * using the first table it built even for a different string or width.
     */
    boolean layoutPending = true;
    /**
     * Arrow images for scrolling, reloaded on each call.
     */
    Image scroll_up, scroll_down;

    /**
     * Draws s from line pageIndex onward with the same word wrapping, adds up and down arrow
     * images, and reads one tap point (cx, cy) to change page. The line offset advances by
     * stripheight only for type 1, so other types place every word along one row. Words whose line
     * offset reaches h are measured but not drawn.
     */
    void scrolling(Graphics g, String s, int x, int y, int NewWidth, int h, int stripheight, int type, int cx, int cy) {
        if (stringWidth(s, type) > NewWidth) {
            if (layoutPending) {
                StringHeight(s, NewWidth, h, type, stripheight);
            }
            String s1 = null;
            int w = 0;
            int l = 0;
            try {
                // A failed load is printed, and the arrow fields keep whatever images they held
                // before.
                scroll_up = Image.createImage("/scroll_up.png");
                scroll_down = Image.createImage("/scroll_down.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Resumes at the first word of the current page.
            beginIndex = lineStarts[pageIndex];
            while (beginIndex < s.length()) {
                // Visibility is worked out again for every word, so the arrows are redrawn on each
                // pass of the loop. Example: h 100 and stripheight 20 give 5, so arrows appear
                // only when size is at least 7. size - 3 is the last page that the down arrow can
                // reach.
                if (size - 2 < (h / stripheight)) {
                    upVisible = false;
                    downVisible = false;
                } else if (pageIndex == size - 3) {
                    g.drawImage(scroll_up, x + NewWidth - 150, y - 10, 0);
                    upVisible = true;
                    downVisible = false;
                } else if (pageIndex == 0) {
                    g.drawImage(scroll_down, x + NewWidth - 150, y + h + 10, 0);
                    upVisible = false;
                    downVisible = true;
                } else {

                    upVisible = true;
                    downVisible = true;
                    g.drawImage(scroll_up, x + NewWidth - 150, y - 10, 0);
                    g.drawImage(scroll_down, x + NewWidth - 150, y + h + 10, 0);
                }
                // The down arrow's hit box is 20 by 20 pixels from (x + NewWidth - 150, y + h +
                // 10). A hit before the last page moves down one line, clears w and l, and
                // restarts the scan at that line's start.
                if (cx >= (x + NewWidth - 150) && cx <= (x + NewWidth - 130) && cy >= (y + h + 10) && cy <= (y + h + 30) && downVisible) {
                    if (pageIndex >= size - 3) {
                    } else {
                        w = 0;
                        l = 0;
                        pageIndex++;
                        beginIndex = lineStarts[pageIndex];
                    }
                    // Clearing the tap point uses it up, so later words in this pass cannot move
                    // the page again; the up-arrow test below does the same.
                    cx = -1;
                    cy = -1;
                }
                // The up arrow's box spans y - 10 to y + 10 over the same x range, and a hit moves
                // back one line.
                if (cx >= (x + NewWidth - 150) && cx <= (x + NewWidth - 130) && cy >= (y - 10) && cy <= (y + 10) && upVisible) {
                    w = 0;
                    l = 0;
                    pageIndex--;
                    beginIndex = lineStarts[pageIndex];
                    cx = -1;
                    cy = -1;
                }
                // Takes the next word, or the rest of s when no space follows, exactly as in
                // wrapTextBIG.
                try {
                    s1 = s.substring(beginIndex, s.indexOf(" ", beginIndex));
                } catch (Exception exp) {
                    s1 = s.substring(beginIndex, s.length());
                }
                beginIndex = beginIndex + s1.length() + 1;
                w = w + stringWidth(s1, type) + charWidth(' ', type);
                if (w > NewWidth) {
                    w = stringWidth(s1, type) + charWidth(' ', type);
                    if (type == 1) {
                        l = l + stripheight;
                    }
                    
                }
                // Only words whose line offset lies inside h are drawn, but the loop still runs to
                // the end of s.
                if (l < h) {
                    drawString(g, s1, x + w - (stringWidth(s1, type) + charWidth(' ', type)), y + l, 0, type);
                }
            }

        } else {
            // Short text is drawn once, with no arrows and without reading pageIndex.
            drawString(g, s, x, y, 0, type);
        }
    }
    	/**
    	 * Which arrows the last word pass of scrolling showed; both are false until scrolling sets
    	 * them.
    	 */
    	boolean upVisible ;
    	boolean downVisible ;

    
}
