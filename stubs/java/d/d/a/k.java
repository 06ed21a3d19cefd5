package d.d.a;

import java.util.List;

/**
 * Stand-in for the permission library's result callback (d.d.a.k).
 */
public interface k {

    /** granted: the permissions granted; all: whether every requested one is granted. */
    void b(List<String> granted, boolean all);

    /** denied: the permissions denied; never: the system will not ask again. */
    void a(List<String> denied, boolean never);
}
