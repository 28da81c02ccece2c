package targets;

import java.awt.event.KeyEvent;

import org.bushe.swing.event.EventBus;

/**
 * Class for tracking words typed. The count is shared by all documents.
 */

public class Words {

    private static long count = 0;

    /**
     * Any new instance resets the shared count to zero for every document.
     */
    public Words() { setCount(0); }

    /**sets start count*/
    public static void setCount(long val) { count = val; }

    /**gets current count*/
    public static long getCount() { return count; }

	/**
	 * Increments the word count and publishes a WordWrittenEvent.
	 */

	public static void incCount() { 
        count++;
        // Published after the increment, so a subscriber calling getCount sees the new total.
        EventBus.publish(new WordWrittenEvent());
    }


    /**
     * If a KeyEvent starts a new word after the given previous character,
     * then increment the word count. A previous character of 0 means there
     * is no previous character.
     */
    public static void checkIfWordTyped(KeyEvent e, char previousChar) {
        if (startsWord(e)) {
            boolean newWord = false;
            if (previousChar == 0) { newWord = true; } 
            else if (!inWord(previousChar)) { newWord = true; }
            if (newWord) { 
                incCount(); 
            }
        }
    }

    /**
     * If a KeyEvent starts a new word at the given position in the text,
     * then increment the word count. The character before the position
     * decides whether a word was already in progress.
     */
    public static void checkIfWordTyped(String text, int position, KeyEvent e)
    {
        if (startsWord(e)) {
            boolean newWord = false;
            // A position of 0 or less counts as the start of the text and avoids charAt(-1); a
            // position past text.length() would throw.
            if (position < 1) { newWord = true; } 
            else if (!inWord(text.charAt(position - 1))) { newWord = true; }
            if (newWord) { 
                incCount(); 
            }
        }
    }

    /**
     * Whether a single character is part of a word: a letter, a digit
     * or an apostrophe.
     */
    public static boolean inWord(char ch) {
        boolean result = false;
        if (ch == '\'') { result = true; } 
        else if (Character.isLetterOrDigit(ch)) { result = true; }
        return result;
    }


	/**
	 * Whether a key event ends a word. Letters, digits, apostrophes,
	 * backspace, delete, action keys and keys typed with a modifier
	 * (alt, alt graph, control, meta) do not end a word.
	 */
	public static boolean endsWord(KeyEvent event) {
		boolean result = true;

		char ch = event.getKeyChar();  //you can add others here if you need them
		// Backspace and delete arrive as key chars 8 and 127, equal to their VK codes, so
		// comparing them as chars works.
		if (Character.isLetterOrDigit(ch)) { result = false; }
        else if (ch == KeyEvent.VK_BACK_SPACE || ch == KeyEvent.VK_DELETE) {
			result = false;
		}
		else if (ch == '\'') { result = false; }
		else if(event.isActionKey()) { result = false; }
		else if(event.isAltDown() || event.isAltGraphDown() ||
				event.isControlDown() || event.isMetaDown()) {
			result = false;
		}
		return result;
	}

	/** Whether a key event types a letter or digit without any modifier or action key. */
	public static boolean startsWord(KeyEvent event) {
		boolean result = false;

		// You're not starting a word if you're doing something special.
		if (!event.isActionKey() && !event.isAltDown() &&
                !event.isAltGraphDown() && 
                !(event.isControlDown() | event.isMetaDown())) {
            result = false;
            char ch = event.getKeyChar(); //you can add others here
            // An apostrophe continues a word but never starts one, so in "rock 'n" typing n right
            // after the apostrophe adds no word.
            if (Character.isLetterOrDigit(ch)) { result = true; }
		}
		return result;
	}
    
}
