/*
 * Wraps a libGDX particle effect as a scene2d actor. loadParticleEffect loads a template once, and
 * each actor draws its own copy with the stage batch. On each act step the effect advances; once
 * it completes, it restarts if forever is set, and otherwise the actor removes itself.
 */
package com.prilatec.engine.template;

import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameParticleActor extends Actor {

  private static final String tag = "GsnParticleActor";
  ParticleEffect effect;
  public boolean forever = false;

  public static ParticleEffect loadParticleEffect(ResolutionFileResolver resolver, String str) {
    ParticleEffect particleEffect = new ParticleEffect();
    FileHandle particle = resolver.resolve(str);
    particleEffect.load(particle, particle.parent());
    return particleEffect;
  }

  public GameParticleActor(ParticleEffect particleEffect) {
    // Copies the template so that several actors built from one loaded effect do not share emitter
    // state.
    effect = new ParticleEffect(particleEffect);
  }

  public void allowCompletion() {
    effect.allowCompletion();
  }

  @Override
  public void setPosition(float x, float y) {
    // The effect is moved as well because draw renders it at its own position and not at the
    // actor's.
    effect.setPosition(x, y);
    setX(x);
    setY(y);
  }

  public boolean isCompleted() {
    return effect.isComplete();
  }

  @Override
  public void draw(SpriteBatch batch, float parentAlpha) {
    effect.draw(batch);

  }

  public void setDuration(int dur) {
    effect.setDuration(dur);
  }

  @Override
  public void act(float delta) {

    super.act(delta);
    effect.update(delta);
    // With forever false, a completed effect removes the actor from its parent on the same step.
    if (effect.isComplete()) {
      if (forever) {
        effect.start();
      } else {
        remove();
      }
    }
  }

  /**
   * Advances the effect without the completion check that act performs.
   */
  public void update(float value) {

    effect.update(value);
  }

  public void start() {

    effect.start();
  }

  public ParticleEffect getEffect() {

    return effect;
  }

}
