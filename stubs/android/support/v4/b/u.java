// Stand-in for the support library's FragmentPagerAdapter (obfuscated name u): the pages are fragments that the
// ViewPager stand-in puts into its own container through the fragment manager.
package android.support.v4.b;

public abstract class u {

    private final q manager;

    public u(q manager) {
        this.manager = manager;
    }

    /** getCount. */
    public abstract int b();

    /** getItem. */
    public abstract l a(int position);

    /** getPageTitle. */
    public CharSequence c(int position) {
        return null;
    }

    /** Shows the page at position in the container with that view id. */
    public void show(int containerViewId, int position) {
        // Makes a new page on every show; the support adapter reuses fragments it has already
        // made.
        manager.a().b(containerViewId, a(position), null).b();
    }
}
