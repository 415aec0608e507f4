package app.ui;

import androidx.fragment.app.Fragment;

/**
 * The doubts tab of a course page (the course is in the arguments).
 */
public class DoubtsFragment2 extends Fragment {
}
