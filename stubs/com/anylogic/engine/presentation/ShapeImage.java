// Stand-in for the engine's image shape: it loads each image from the classpath and fails when one is missing.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;
import com.anylogic.engine.markup.LevelElement;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class ShapeImage extends LevelElement {

    private final List<BufferedImage> images = new ArrayList<>();

    /**
     * This stub ignores position, angle and size and keeps only the loaded images, unlike the
     * engine's image shape, which keeps them.
     */
    public ShapeImage(Agent agent, int drawMode, boolean isPublic, double x, double y, double z, double angle,
            double width, double height, String path, String[] names) {
        for (String name : names) {
            URL url = agent.getClass().getResource(path + name);
            if (url == null) {
                throw new IllegalStateException("Image not found: " + path + name);
            }
            try {
                images.add(ImageIO.read(url));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public List<BufferedImage> getImages() {
        return images;
    }
}
