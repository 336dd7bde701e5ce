/*
 * Runs the interest statement export popup end to end through real Swing dialogs. export() opens
 * the popup on the statement from InterestStatementExporterTest and sets the delimiter, sort field
 * and order. It then presses Export, types a name into the file chooser inside a JUnit temporary
 * directory and presses Save. Each test then waits for the resulting option pane or popup message
 * and checks the file that was written, or that none was. The two combo boxes are told apart only
 * by their item counts, three and two.
 */
package za.co.sb.statements.common.client.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static za.co.sb.statements.SwingSupport.closeAllWindows;
import static za.co.sb.statements.SwingSupport.find;
import static za.co.sb.statements.SwingSupport.onEdt;
import static za.co.sb.statements.SwingSupport.pause;
import static za.co.sb.statements.SwingSupport.press;
import static za.co.sb.statements.SwingSupport.waitForShowing;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import za.co.sb.core.client.components.combobox.SBJComboBox;
import za.co.sb.core.client.components.navigation.FlowFactory;
import za.co.sb.statements.common.client.export.InterestStatementExporterTest;

class InterestStatementExportPopupTest {

    /**
     * A fresh directory is made for each test, so the file count at the end of the directory test
     * sees only what that test created.
     */
    @TempDir
    Path dir;

    @AfterEach
    void closeWindows() {
        closeAllWindows();
    }

    /** Opens the popup, picks the options, presses Export and saves under the typed name. */
    private InterestStatementExportPopup export(int delimiter, boolean descending, int sortBy, String typedName) {
        InterestStatementExportPopup popup = new InterestStatementExportPopup();
        popup.setInterestStatementExportTO(InterestStatementExporterTest.statement());
        FlowFactory.getInstance().getFlowController().showScreen(popup);
        onEdt(() -> {
            find(popup, SBJComboBox.class, c -> c.getItemCount() == 3).setSelectedIndex(delimiter);
            find(popup, SBJComboBox.class, c -> c.getItemCount() == 2).setSelectedIndex(sortBy);
            // Only Descending is ever clicked, so ascending order relies on the popup's default
            // selection.
            if (descending) {
                find(popup, JRadioButton.class, r -> "Descending".equals(r.getText())).doClick();
            }
        });
        press(popup, "Export");

        JFileChooser chooser = waitForShowing(JFileChooser.class);
        onEdt(() -> {
            chooser.setCurrentDirectory(dir.toFile());
            // The first JTextField in the chooser is taken as its file name field. The name is
            // typed without an extension, and the tests expect .csv or .txt to be appended
            // according to the delimiter.
            find(chooser, JTextField.class, t -> true).setText(typedName);
        });
        press(SwingUtilities.getWindowAncestor(chooser), "Save");
        return popup;
    }

    private void waitUntilClosed(InterestStatementExportPopup popup) {
        // Polls up to 200 times with 50 ms pauses, about ten seconds, before the assertion below
        // fails.
        for (int i = 0; i < 200 && onEdt(popup::isShowing); i++) {
            pause(50);
        }
        assertFalse(onEdt(popup::isShowing), "the popup closes after the export");
    }

    @Test
    void exportsByAmountDescendingToACsvFileAndCloses() throws Exception {
        InterestStatementExportPopup popup = export(2, true, 1, "statement");

        JOptionPane message = waitForShowing(JOptionPane.class);
        File file = dir.resolve("statement.csv").toFile();
        // The message holds the absolute path with the extension added, here statement.csv inside
        // the temporary directory.
        assertEquals("The statement was exported to " + file.getAbsolutePath() + ".", message.getMessage());
        press(SwingUtilities.getWindowAncestor(message), "OK");
        waitUntilClosed(popup);

        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The file starts with two blank lines, the title and the statement date, which is today
        // as given by the exporter test helper. An amount containing a comma is quoted.
        assertTrue(text.startsWith("\n\nInterest Statement\n\nStatement Date,"
                + InterestStatementExporterTest.today() + "\n\n"), text);
        assertTrue(text.contains("\nCredit Interest,\"1,234.50\"\n"), text);
        // The rows are sorted by balance in descending order: 98,000.50, then 1,500.00, then
        // 250.00. Rates are quoted as well, even though they contain no comma.
        assertTrue(text.endsWith("Value Date,Balance,Rate\n"
                + "2026-11-15,\"98,000.50\",\"7.125\"\n"
                + "2026-11-01,\"1,500.00\",\"7.25\"\n"
                + "2026-11-08,\"250.00\",\"7.00\"\n"), text);
    }

    @Test
    void tabDelimiterAndAscendingValueDateGiveATxtFile() throws Exception {
        InterestStatementExportPopup popup = export(1, false, 0, "tabbed");
        press(SwingUtilities.getWindowAncestor(waitForShowing(JOptionPane.class)), "OK");
        waitUntilClosed(popup);

        String text = new String(Files.readAllBytes(dir.resolve("tabbed.txt")), "UTF-8");
        // The same rows appear in ascending value date order (01, 08, 15), separated by tabs but
        // still quoted.
        assertTrue(text.endsWith("Value Date\tBalance\tRate\n"
                + "2026-11-01\t\"1,500.00\"\t\"7.25\"\n"
                + "2026-11-08\t\"250.00\"\t\"7.00\"\n"
                + "2026-11-15\t\"98,000.50\"\t\"7.125\"\n"), text);
    }

    @Test
    void aFileThatCannotBeWrittenGivesAFailureNotice() throws Exception {
        // The subfolder missing does not exist, so the write fails. The error-type message still
        // names the path with .txt appended, and the popup closes afterwards.
        InterestStatementExportPopup popup = export(0, false, 0, "missing/statement");

        JOptionPane message = waitForShowing(JOptionPane.class);
        assertEquals("The statement could not be exported to "
                + dir.resolve("missing/statement.txt").toFile().getAbsolutePath() + ".", message.getMessage());
        assertEquals(JOptionPane.ERROR_MESSAGE, message.getMessageType());
        press(SwingUtilities.getWindowAncestor(message), "OK");
        waitUntilClosed(popup);
    }

    @Test
    void aDirectoryNameKeepsThePopupOpenWithAMessage() throws Exception {
        Files.createDirectory(dir.resolve("folder"));
        // An existing directory's name is rejected before anything is written. The popup stays
        // open and shows its own message instead of an option pane.
        InterestStatementExportPopup popup = export(0, false, 0, "folder");

        // Polls up to about ten seconds for the popup to set its message.
        for (int i = 0; i < 200 && onEdt(popup::getMessage) == null; i++) {
            pause(50);
        }
        assertEquals("INIpleaseEnterFileName", onEdt(popup::getMessage).getKey());
        assertTrue(onEdt(popup::isShowing));
        assertTrue(onEdt(() -> find(SwingUtilities.getWindowAncestor(popup), javax.swing.JLabel.class,
                l -> "Please enter a file name.".equals(l.getText())) != null));
        // Only the folder made at the start of the test is in the directory.
        assertEquals(1, dir.toFile().list().length, "nothing is written");
    }
}
