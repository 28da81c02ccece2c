package targets;

import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.bushe.swing.event.EventBus;
import org.bushe.swing.event.EventSubscriber;

/**
 * Example host: types the command-line text into a text area, one key at a time,
 * as a Swing editor would, and prints the word count as it grows.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		String text = String.join(" ", args);
		new Words();
		EventSubscriber<WordWrittenEvent> printer = event -> System.out.println("words: " + Words.getCount());
		EventBus.subscribeStrongly(WordWrittenEvent.class, printer);
		// Key events arrive on the Swing event thread, before the typed character is inserted.
		SwingUtilities.invokeAndWait(() -> {
			JTextArea area = new JTextArea();
			for (char ch : text.toCharArray()) {
				KeyEvent e = new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ch);
				Words.checkIfWordTyped(area.getText(), area.getCaretPosition(), e);
				area.replaceSelection(String.valueOf(ch));
			}
		});
		System.out.println("total: " + Words.getCount());
	}
}
