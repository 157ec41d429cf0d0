/*
 * Holds one exercise of a list: the constructor sets every field and only getters follow, so an
 * instance never changes once built, and Serializable lets it be written with Java serialization,
 * for example into a Bundle.
 */
package com.torvavel.exercises.Pojo;

import java.io.Serializable;

/**
 * One exercise of a workout list. Reps 0 marks a single exercise opened from the grid.
 */
public class Exercise implements Serializable {

    private int id;
    private String name;
    private int reps;
    /**
     * Both resource fields hold R ids, not loaded drawables.
     */
    private int animationResource;
    private int imageResource;

    public Exercise(int id, String name, int reps, int animationResource, int imageResource) {
        this.id = id;
        this.name = name;
        this.reps = reps;
        this.animationResource = animationResource;
        this.imageResource = imageResource;
    }

    public String getName() {
        return name;
    }

    public int getReps() {
        return reps;
    }

    /**
     * An animation-list drawable.
     */
    public int getAnimationResource() {
        return animationResource;
    }

    /**
     * A still image, shown in the grid.
     */
    public int getImageResource() {
        return imageResource;
    }
}
