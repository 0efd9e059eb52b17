package project.android.imageprocessing.a;

// Stand-in for the GL image-processing framework (a renderer, not served here): it keeps the filter graph and
// passes the image through it unchanged; no GL call is made and no shader runs.

import java.util.ArrayList;
import java.util.List;

/** A group: a texture from outside goes to its first filters; one from a last filter goes to the group's targets. */
public class d_2 extends a_2 {
    protected final List<a_2> initialFilters = new ArrayList<a_2>();
    protected final List<a_2> filters = new ArrayList<a_2>();
    protected final List<a_2> terminalFilters = new ArrayList<a_2>();

    public void b(a_2 filter) {
        initialFilters.add(filter);
    }

    public void a(a_2 filter) {
        filters.add(filter);
    }

    public void c(a_2 filter) {
        terminalFilters.add(filter);
    }

    @Override
    public void a(int texture, project.android.imageprocessing.c.a_2 source, boolean newFrame) {
        if (terminalFilters.contains(source)) {
            handOn(texture, newFrame);
        } else {
            for (a_2 filter : initialFilters) {
                filter.a(texture, this, newFrame);
            }
        }
    }
}
