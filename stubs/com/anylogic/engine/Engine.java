// Stand-in for the simulation engine: model time in days, an event list run to a stop time, a seeded random.
package com.anylogic.engine;

import java.util.Comparator;
import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;

public class Engine {

    private record Event(double time, long order, Runnable action) {
    }

    private final PriorityQueue<Event> events = new PriorityQueue<>(
            Comparator.comparingDouble(Event::time).thenComparingLong(Event::order));
    private final Random random;
    private final Date startDate;
    private final ExperimentHost experimentHost = new ExperimentHost();
    private double time;
    private long scheduled;

    public Engine(long seed, Date startDate) {
        this.random = new Random(seed);
        this.startDate = startDate;
    }

    /**
     * Always days in this stub, while the engine's time() counts in the model's own time unit.
     */
    public double time() {
        return time;
    }

    public Date date() {
        return new Date(startDate.getTime() + Math.round(time * 86_400_000));
    }

    public Random getRandom() {
        return random;
    }

    public ExperimentHost getExperimentHost() {
        return experimentHost;
    }

    /** Runs the action after the delay in days; actions due at the same time run in scheduling order. */
    public void schedule(double delay, Runnable action) {
        events.add(new Event(time + delay, scheduled++, action));
    }

    public void runUntil(double stopTime) {
        while (!events.isEmpty() && events.peek().time() <= stopTime) {
            Event event = events.poll();
            time = event.time();
            event.action().run();
        }
        time = stopTime;
    }
}
