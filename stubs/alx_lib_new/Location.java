// Stand-in for a location of the host's map: it holds the paths that lead from it to other locations.
package alx_lib_new;

import com.alx.data.simulation.model.ILocationSim;
import com.alx.data.simulation.model.ISourcePath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Location implements ILocationSim {

    private final Map<ILocationSim, List<ISourcePath>> paths = new HashMap<>();

    /** Adds a path of the given length between the two locations, both ways. */
    public static void connect(Location a, Location b, double length) {
        Path path = new Path(length);
        a.paths.computeIfAbsent(b, to -> new ArrayList<>()).add(path);
        b.paths.computeIfAbsent(a, to -> new ArrayList<>()).add(path);
    }

    /** Every path counts here, whatever the flag. */
    public List<ISourcePath> getPaths(ILocationSim location, boolean flag) {
        return paths.get(location);
    }

    public record Path(double length) implements ISourcePath {

        public double getLength() {
            return length;
        }
    }
}
