package gui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Answers the program's modal dialogs, which run their own event loops: every 50 ms the shells
 * are checked and the action registered for a shell's title runs once for that shell.
 */
public final class UiDriver {

	/**
	 * Keyed by shell title; a later when for the same title replaces the earlier action.
	 */
	private static final Map<String, Consumer<Shell>> actions = new LinkedHashMap<String, Consumer<Shell>>();
	private static final List<Shell> answered = new ArrayList<Shell>();
	private static boolean ticking = false;

	private UiDriver() {
	}

	public static void when(String title, Consumer<Shell> action) {
		actions.put(title, action);
		if (!ticking) {
			ticking = true;
			Display.getDefault().timerExec(50, UiDriver::tick);
		}
	}

	/** Closes the message dialogs of these titles, keeping the texts they showed. */
	public static void answerMessages(List<String> messages, String... titles) {
		for (String title : titles)
			when(title, s -> {
				for (Label l : all(s, Label.class))
					if (!l.getText().isEmpty())
						messages.add(l.getText());
				s.close();
			});
	}

	public static void clear() {
		// ticking stays true, so the timer keeps running and later when calls only add actions.
		actions.clear();
	}

	private static void tick() {
		Display display = Display.getDefault();
		// Re-armed first so an action that throws, as StartTest's does, does not stop the ticking.
		display.timerExec(50, UiDriver::tick);
		answered.removeIf(Shell::isDisposed);
		for (Shell shell : display.getShells()) {
			Consumer<Shell> action = actions.get(shell.getText());
			// The shell is marked before its action runs, because nested dialogs the action opens
			// run tick again and must not rerun it on this shell.
			if (action != null && shell.isVisible() && !answered.contains(shell)) {
				answered.add(shell);
				action.accept(shell);
			}
		}
	}

	/** The controls of a type under parent, depth first, in creation order. */
	public static <T extends Control> List<T> all(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control c : parent.getChildren()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Composite)
				found.addAll(all((Composite) c, type));
		}
		return found;
	}

	public static void click(Composite parent, String text) {
		for (Button b : all(parent, Button.class)) {
			if (b.getText().equals(text)) {
				// Fires the Selection listeners directly, even on a disabled button; the first
				// button with the exact text wins.
				b.notifyListeners(SWT.Selection, new Event());
				return;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Runs the event loop until done is true or ms have passed. */
	public static void dispatchUntil(BooleanSupplier done, long ms) {
		Display display = Display.getDefault();
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				// Wakes sleep within 20 ms so that done and the deadline are checked again even if
				// no event arrives.
				display.timerExec(20, () -> { });
				display.sleep();
			}
		}
	}
}
