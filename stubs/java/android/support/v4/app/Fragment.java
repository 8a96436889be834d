// Stand-in for the old support library's Fragment, written for this project: arouter-compiler 1.5.2 needs this class on the compile path.
package android.support.v4.app;

public class Fragment {
}
