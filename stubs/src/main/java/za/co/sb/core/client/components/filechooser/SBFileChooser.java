package za.co.sb.core.client.components.filechooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Stand-in for the outside client framework's file chooser, which can't be had: the default file
 * name is preselected and the one file filter describes itself with the very string given. A typed
 * name that is a directory is approved as it is, for the caller to refuse.
 */
public class SBFileChooser extends JFileChooser {

    private static final long serialVersionUID = 1L;

    public SBFileChooser(String defaultFileName, final String filterDescription) {
        setFileSelectionMode(FILES_AND_DIRECTORIES);
        setAcceptAllFileFilterUsed(false);
        setFileFilter(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return true;
            }

            @Override
            public String getDescription() {
                return filterDescription;
            }
        });
        if (defaultFileName != null && !defaultFileName.isEmpty()) {
            setSelectedFile(new File(getCurrentDirectory(), defaultFileName));
        }
    }
}
