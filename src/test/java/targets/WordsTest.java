/*
 * Checks the static word counter in Words by feeding it synthetic key events built on one shared
 * text area, then reading the count back through getCount. Each counting test constructs Words
 * first and expects counting to start from zero.
 */
package targets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;
import org.junit.Test;

public class WordsTest {

	private static final JTextArea AREA = new JTextArea();

	private static KeyEvent key(char ch, int modifiers) {
		return new KeyEvent(AREA, KeyEvent.KEY_TYPED, 0, modifiers, KeyEvent.VK_UNDEFINED, ch);
	}

	private static KeyEvent actionKey(char ch) {
		return new KeyEvent(AREA, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_HOME, ch);
	}

	/** Types the text one key at a time at its position. */
	private static void type(String text) {
		for (int i = 0; i < text.length(); i++) {
			Words.checkIfWordTyped(text, i, key(text.charAt(i), 0));
		}
	}

	@Test
	public void typingTextCountsItsWords() {
		new Words();
		// The expected 6 are "Don't", "stop", "2", "more", "words" and "42". "'n" adds nothing: an
		// apostrophe cannot start a word, and 'n' follows an apostrophe, which counts as inside a
		// word.
		type("Don't stop:2 more,words 'n 42.");
		assertEquals(6, Words.getCount());
		// A caret position of -1 is expected to start a new word, like the zero previous char
		// below.
		Words.checkIfWordTyped("ab", -1, key('c', 0));
		assertEquals(7, Words.getCount());
	}

	@Test
	public void previousCharDecidesNewWord() {
		new Words();
		for (char previous : new char[] { 0, ' ', 'a', '\'' }) {
			// Only the zero and space previous chars start a word, hence 2.
			Words.checkIfWordTyped(key('x', 0), previous);
		}
		assertEquals(2, Words.getCount());
	}

	@Test
	public void subscriberOnEventThreadSeesEachNewTotal() throws Exception {
		List<Long> seen = new ArrayList<>();
		EventSubscriber<WordWrittenEvent> subscriber = event -> seen.add(Words.getCount());
		Words.setCount(41);
		// Expecting 1 and 2 shows that constructing Words discards the earlier setCount(41).
		SwingUtilities.invokeAndWait(() -> {
			EventBus.subscribeStrongly(WordWrittenEvent.class, subscriber);
			new Words();
			type("one two");
			EventBus.unsubscribe(WordWrittenEvent.class, subscriber);
		});
		assertEquals(Arrays.asList(1L, 2L), seen);
	}

	@Test
	public void keyRules() {
		assertTrue(Words.startsWord(key('7', 0)));
		assertFalse(Words.startsWord(key('\'', 0)) || Words.startsWord(actionKey('a')));
		assertTrue(Words.endsWord(key('.', 0)));
		// Backspace and delete must not end a word.
		for (char ch : new char[] { 'a', '\'', '\b', (char) KeyEvent.VK_DELETE }) {
			assertFalse(Words.endsWord(key(ch, 0)));
		}
		assertFalse(Words.endsWord(actionKey(KeyEvent.CHAR_UNDEFINED)));
		// Holding any of these modifiers turns the key into a shortcut that neither starts nor
		// ends a word.
		for (int modifier : new int[] { InputEvent.CTRL_DOWN_MASK, InputEvent.ALT_DOWN_MASK,
				InputEvent.ALT_GRAPH_DOWN_MASK, InputEvent.META_DOWN_MASK }) {
			assertFalse(Words.startsWord(key('a', modifier)) || Words.endsWord(key(' ', modifier)));
		}
		assertTrue(Words.inWord('a') && Words.inWord('\''));
		assertFalse(Words.inWord('-'));
	}
}
