/*
 * Defines the trespasser mob kinds, their stats and their combat behaviour, and registers them
 * with the game. Each kind is an Entry that pairs a list of premove checks with a list of moves. A
 * premove returns a nonzero code when it starts an attack; it usually sets performing and picks an
 * animation through dispatcher. A move acts at fixed beatTick values and returns true when
 * finished, clearing performing and setting the cooldown fields that later premoves test. Entries
 * add themselves to entries when constructed. register() then turns each entry into an entity
 * type, a spawn egg, an item group entry, optional biome spawns and default attributes.
 */
package com.midadex.trespassers.entity;

import com.midadex.trespassers.config.ServerConfig;
import com.midadex.trespassers.config.ServerConfigWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import me.shedaniel.autoconfig.serializer.PartitioningSerializer;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_1320;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1890;
import net.minecraft.class_2183;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2396;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9169;
import net.spell_engine.api.spell.ExternalSpellSchools;
import net.spell_engine.api.spell.Spell;
import net.spell_engine.api.spell.registry.SpellRegistry;
import net.spell_engine.internals.SpellExecution;
import net.spell_engine.internals.delivery.ProjectileLauncher;
import net.spell_engine.internals.impact.SpellImpacts;
import net.spell_engine.utils.TargetHelper;
import net.spell_power.api.SpellPower;
import net.spell_power.api.SpellSchools;

public class Entities {
    /**
     * Every Entry constructor appends itself here. Once static initialization ends, the list holds
     * DEX, STR_DEX_TRESPASSER and SPELLBLADE in declaration order, and register() walks it in that
     * order.
     */
    public static final ArrayList<Entry> entries = new ArrayList<>();

    /**
     * Filled only inside register(), with the entries whose shouldSpawn is true, so it stays empty
     * until register() has run.
     */
    public static final ArrayList<Entry> minibosses = new ArrayList<>();

    static {
        // Static blocks and field initializers run in textual order, so this registration happens
        // before the config field below asks AutoConfig for its holder.
        AutoConfig.register(ServerConfigWrapper.class, PartitioningSerializer.wrap(JanksonConfigSerializer::new));
    }

    /**
     * Read once during class initialization. The attribute builders below receive these numbers as
     * primitive doubles, so later changes to config fields do not reach attributes that are
     * already built.
     */
    public static ServerConfig config =  AutoConfig.getConfigHolder(ServerConfigWrapper.class).getConfig().server;

    /**
     * Jump-back starter; code 1 matches move1, the first entry of the STR_DEX moves list. It needs
     * a non-null method_5968, method_5858 below 36, an expired backCooldown, and damagecounter
     * above 17% of method_6063. For example, method_6063 of 200 requires damagecounter above 34.
     */
    static Function<Trespasser,Integer> preMove1 = (trespasser)
            -> {if  (!trespasser.performing && trespasser.method_5968() != null  &&
            trespasser.method_5968().method_5858(trespasser) < 36 && trespasser.backCooldown <= 0 && trespasser.damagecounter > trespasser.method_6063()*0.17){
        trespasser.performing = true;
        trespasser.dispatcher.setJumpBack();
        return 1;
    }return 0;
            };
    /**
     * Charge-up starter; code 2 matches move2. It uses the same distance test as preMove1 but has
     * no cooldown or damage condition. Speed is zeroed so the entity holds still while charging.
     */
    static Function<Trespasser,Integer> preMove2 = (trespasser)
            -> {if  (!trespasser.performing && trespasser.method_5968() != null
            && trespasser.method_5968().method_5858(trespasser) < 36){
        trespasser.performing = true;
        trespasser.setMovementSpeedMultiplier(0.0F);
        trespasser.dispatcher.setChargeUp();
        return 2;
    }return 0;
            };
    /**
     * Leap starter; code 3 matches move3. It uses the strict opposite test (> 36), so a
     * method_5858 of exactly 36 passes neither preMove2 nor preMove3.
     */
    static Function<Trespasser,Integer> preMove3 = (trespasser)
            -> {if  (!trespasser.performing && trespasser.method_5968() != null  &&
            trespasser.method_5968().method_5858(trespasser) > 36 && trespasser.chargeCooldown <= 0){
        trespasser.performing = true;
        trespasser.dispatcher.setLeap();
        return 3;
    }return 0;
            };
    /**
     * Returns code 1 for shootMany whenever a target is within the 256 threshold. It neither
     * checks nor sets performing; shootMany sets that flag itself on each call.
     */
    static Function<Trespasser,Integer> preShoot = (trespasser)
            -> {if  (trespasser.method_5968() != null &&
            trespasser.method_5968().method_5858(trespasser) < 256){
        trespasser.dispatcher.setRangedHostile();
        return 1;


    }return 0;
            };



    /**
     * Fires four arrows at beats 20, 32, 50 and 52, then finishes on the first call past beat 80.
     * With a null method_5968 it returns false at once and leaves speed and performing untouched.
     */
    static Function<Trespasser,Boolean> shootMany = (trespasser)
            -> {boolean done = false;if  
            (trespasser.method_5968() == null){return done;}
            trespasser.method_5702(class_2183.class_2184.field_9851, trespasser.method_5968().method_33571());
                // Speed is forced to zero on every call during the volley and is restored to 1.0
                // only on the finishing call.
                trespasser.setMovementSpeedMultiplier(0.0F);
        // The four shot blocks are identical apart from the beat. Each builds a fresh arrow and
        // spawns it in its own world after shoot has set it up.
        if(trespasser.beatTick == 20) {
            trespasser.setMovementSpeedMultiplier(0.0F);
            // A fresh item stack goes into both this call and the spread computation below, so no
            // stack is shared between shots.
            class_1665 arrow = class_1675.method_18813(trespasser,new class_1799(class_1802.field_8107), 1.0F, null);
            arrow.method_7439(true);

            float spread = class_1890.method_60118((class_3218)trespasser.method_37908(), new class_1799(class_1802.field_8107), trespasser, 0.0F);

            // The arguments 0, 2.4F and 0.1F and the computed spread are passed to shoot unchanged
            // on all four beats, so every arrow in the volley is fired the same way.
            trespasser.shoot(trespasser , arrow, 0, 2.4F,0.1F, spread, trespasser.method_5968());
            arrow.method_37908().method_8649(arrow);
        }
            else if(trespasser.beatTick == 32) {
                trespasser.setMovementSpeedMultiplier(0.0F);
                class_1665 arrow = class_1675.method_18813(trespasser,new class_1799(class_1802.field_8107), 1.0F, null);
                arrow.method_7439(true);

                float spread = class_1890.method_60118((class_3218)trespasser.method_37908(), new class_1799(class_1802.field_8107), trespasser, 0.0F);

                trespasser.shoot(trespasser , arrow, 0, 2.4F,0.1F, spread, trespasser.method_5968());
                arrow.method_37908().method_8649(arrow);
            }
            else if(trespasser.beatTick == 50) {
                trespasser.setMovementSpeedMultiplier(0.0F);
                class_1665 arrow = class_1675.method_18813(trespasser,new class_1799(class_1802.field_8107), 1.0F, null);
                arrow.method_7439(true);

                float spread = class_1890.method_60118((class_3218)trespasser.method_37908(), new class_1799(class_1802.field_8107), trespasser, 0.0F);

                trespasser.shoot(trespasser , arrow, 0, 2.4F,0.1F, spread, trespasser.method_5968());
                arrow.method_37908().method_8649(arrow);
            }
            else if(trespasser.beatTick == 52) {
                trespasser.setMovementSpeedMultiplier(0.0F);
                class_1665 arrow = class_1675.method_18813(trespasser,new class_1799(class_1802.field_8107), 1.0F, null);
                arrow.method_7439(true);

                float spread = class_1890.method_60118((class_3218)trespasser.method_37908(), new class_1799(class_1802.field_8107), trespasser, 0.0F);

                trespasser.shoot(trespasser , arrow, 0, 2.4F,0.1F, spread, trespasser.method_5968());
                arrow.method_37908().method_8649(arrow);
            }

           // Beats 53 to 80 are a recovery pause with no shots; the move ends at beat 81.
           if(trespasser.beatTick > 80){
                done = true;
            }

            // Recomputed on each call, so performing stays true for the whole volley even though
            // preShoot never sets it.
            trespasser.performing = !done;
            if(done){
                trespasser.setMovementSpeedMultiplier(1.0F);
            }
            return done;
            };

    static Function<Trespasser,Boolean> move1 = (trespasser)
            -> {   if( trespasser.beatTick == 10){
        if(trespasser.method_5968() != null) {
            // Builds a vector from the two method_19538 positions, subtracts its own method_10214
            // component on the middle axis, then applies method_1029, method_1021(-1) and
            // method_1031(0,0.6,0) before handing the result to method_18799.
            trespasser.method_18799(trespasser.method_5968().method_19538().method_1020(trespasser.method_19538()).method_1023(0,trespasser.method_5968().method_19538().method_1020(trespasser.method_19538()).method_10214(),0).method_1029().method_1021(-1).method_1031(0,0.6,0));

        }
        else{
            // Without a target, the method_5720 vector goes through the same chain, with a 0.5
            // lift instead of 0.6.
            trespasser.method_18799(trespasser.method_5720().method_1023(0,trespasser.method_5720().method_10214(),0).method_1029().method_1021(-1).method_1031(0,0.5,0));
        }
        trespasser.performing = false;
        // preMove1 requires backCooldown <= 0, so it cannot start another jump-back until this 160
        // has been brought back down.
        trespasser.backCooldown = 160;
        return true;}
        return false;
            };
    static Function<Trespasser,Boolean> move2 = (trespasser) -> {if(trespasser.beatTick == 45) {
       // The choice is made once, at beat 45. A target farther than 36 gets a charge at 12x speed;
       // a nearer target or no target gets a sweep, which zeroes speed and sets isSweep for the
       // later beats.
       if(trespasser.method_5968() != null && trespasser.method_5968().method_5858(trespasser)> 36) {
           trespasser.setMovementSpeedMultiplier(12.0F);
           trespasser.isSweep =false;
       }
       else{
           trespasser.setMovementSpeedMultiplier(0.0F);
           trespasser.dispatcher.setSweep();
           trespasser.isSweep =true;

       }

    }


        // During a charge, from beat 61 onward, the move ends as soon as the target comes within
        // 36, restoring normal speed.
        if( trespasser.beatTick >= 61  && trespasser.method_5968() != null  &&
                trespasser.method_5968().method_5858(trespasser) < 36 && !trespasser.isSweep){
                trespasser.setMovementSpeedMultiplier(1.0F);
                trespasser.performing = false;
                return true;
            }
            else     if(trespasser.beatTick == 61  && trespasser.method_5968() !=null && trespasser.isSweep) {
            Optional<class_6880.class_6883<Spell>> spellR = SpellRegistry.from(trespasser.method_37908()).method_55841(class_2960.method_60655("trespassers", "sweep"));

            Spell.Target.Area area = new Spell.Target.Area();
            area.angle_degrees = 360;
            area.horizontal_range_multiplier =0.5F;
            SpellExecution.ImpactContext context = new SpellExecution.ImpactContext();
            // Collects targets within range 5 in a full 360° area, so the sweep reaches all around
            // the entity.
            List<class_1297> list = TargetHelper.targetsFromArea(trespasser, 5, area, null);
            trespasser.method_56078(class_3417.field_14706);

            for(class_1297 entity : list){

                // One ImpactContext is reused across the loop, with power and position set again
                // for each target.
                SpellImpacts.performImpacts(trespasser.method_37908(),trespasser,entity,trespasser,spellR.get(),spellR.get().comp_349().impacts,context.power(SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_MELEE, trespasser)).position(trespasser.method_19538()), false, null);
            }

        }



           else  if( trespasser.beatTick == 75  && !trespasser.isSweep){
            trespasser.setMovementSpeedMultiplier(1.0F);
            trespasser.chargeCooldown = 180;
            if(trespasser.method_5968() != null && trespasser.method_5968().method_5858(trespasser) >16){
                trespasser.chargeCooldown = 0;
            }

            trespasser.performing = false;
            return true;
        }
           else     if(trespasser.beatTick == 85  && trespasser.isSweep) {
            trespasser.setMovementSpeedMultiplier(1.0F);
            trespasser.performing = false;
            trespasser.chargeCooldown = 180;
            trespasser.isSweep =false;


            return true;
        }

        return false ;};

  /**
   * Schedule: speed 6 at beat 6, a push at beat 33, a cripple hit at beat 49, and the finish at
   * beat 62.
   */
  static Function<Trespasser,Boolean> move3 = (trespasser)
          -> {
      if(trespasser.beatTick == 6  ){
          trespasser.setMovementSpeedMultiplier(6.0F);


      }

      if(trespasser.beatTick == 33  ){
          if(trespasser.method_5968() != null){
              // Push strength is a quarter of method_5739, capped at 4. For example, 10 gives 2.5
              // and 20 gives 4.
              float distance = Math.min(4,(trespasser.method_5739(trespasser.method_5968())/4));
              trespasser.method_18799(trespasser.method_5968().method_19538().method_1020(trespasser.method_19538()).method_1023(0.0, trespasser.method_5968().method_19538().method_1020(trespasser.method_19538()).method_10214(), 0.0).method_1029().method_1021(distance).method_1031(0.0, 0.6, 0.0));


          }
          else{
              // Without a target, the method_5720 vector is used with no scaling factor, plus the
              // 0.6 lift.
              trespasser.method_18799(trespasser.method_5720().method_1023(0,trespasser.method_5720().method_10214(),0).method_1029().method_1031(0.0, 0.6, 0.0));


          }


      }

      if(trespasser.beatTick == 62  ){
          trespasser.setMovementSpeedMultiplier(1.0F);
          trespasser.performing = false;
          trespasser.lungeCooldown = 160;



      }
          // Cripple hits a 120° area at range 5. It runs before the beat-62 return, so it always
          // lands in a finished run.
          if(trespasser.beatTick == 49){

              Optional<class_6880.class_6883<Spell>> spellR = SpellRegistry.from(trespasser.method_37908()).method_55841(class_2960.method_60655("trespassers", "cripple"));

              Spell.Target.Area area = new Spell.Target.Area();
              area.angle_degrees = 120;
              area.horizontal_range_multiplier =0.5F;
              SpellExecution.ImpactContext context = new SpellExecution.ImpactContext();

              trespasser.method_56078(class_3417.field_14706);

              List<class_1297> list = TargetHelper.targetsFromArea(trespasser, 5, area, null);
              for(class_1297 entity : list){

                  SpellImpacts.performImpacts(trespasser.method_37908(),trespasser,entity,trespasser,spellR.get(),spellR.get().comp_349().impacts,context.power(SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_MELEE, trespasser)).position(trespasser.method_19538()), false, null);
              }


          }

          // Returns true at beat 62 with lungeCooldown 160; speed and performing are reset here as
          // well.
          if(trespasser.beatTick == 62){
              trespasser.setMovementSpeedMultiplier(1.0F);
              trespasser.performing = false;
              trespasser.lungeCooldown = 160;
              return true;
          }
           return false;

          };



   /**
    * Spellblade premoves return codes 1 to 9, equal to the 1-based position of their move in the
    * SPELLBLADE moves list; 1 is sbArc. This one fires within range 16 once attackCooldown has run
    * out.
    */
   static Function<Trespasser,Integer> sbPreArc = (t) -> {
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) <= 16
                && t.attackCooldown <= 0){
            t.performing = true;
            t.dispatcher.setSwing1();
            return 1;
        }
        return 0;
    };

   /**
    * Clears isParrying and parryTriggered before sbParry starts, so a trigger left over from an
    * earlier parry cannot end the new one at once. The damage threshold is 5% of method_6063; for
    * example, 100 requires damagecounter above 5.
    */
   static Function<Trespasser,Integer> sbPreParry = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) <= 16
                && sb.parryCooldown <= 0
                && t.damagecounter > t.method_6063()*0.05){
            t.performing = true;
            sb.isParrying = false;
            sb.parryTriggered = false;
            t.setMovementSpeedMultiplier(0.0F);
            t.dispatcher.setChargeUp();
            return 2;
        }
        return 0;
    };

   /**
    * Targets the band above 16 and up to 256, and also requires method_6057 on the target to pass.
    */
   static Function<Trespasser,Integer> sbPreAirSlash = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) > 16
                && t.method_5968().method_5858(t) <= 256
                && sb.airSlashCooldown <= 0
                && t.method_6057(t.method_5968())){
            t.performing = true;
            t.dispatcher.setSwing1();
            return 3;
        }
        return 0;
    };

  /**
   * Lunge band: above 36 and up to 196, with its own dashCooldown and the same method_6057 check.
   */
  static   Function<Trespasser,Integer> sbPreLunge = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) > 36
                && t.method_5968().method_5858(t) <= 196
                && sb.dashCooldown <= 0
                && t.method_6057(t.method_5968())){
            t.performing = true;
            t.dispatcher.setLeap();
            return 4;
        }
        return 0;
    };

    /**
     * Has no upper bound. Between 144 and 196 the lunge, air slash and burst conditions can all
     * pass at once.
     */
    static   Function<Trespasser,Integer> sbPreBurst = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) > 144
                && sb.spellCooldown <= 0
                && t.method_6057(t.method_5968())){
            t.performing = true;
            t.setMovementSpeedMultiplier(0.0F);
            t.dispatcher.setChargeUp();
            return 5;
        }
        return 0;
    };

   /**
    * Same checks as preMove1, except the distance test includes 36 (<= rather than <). It returns
    * code 6 for sbBackstep.
    */
   static  Function<Trespasser,Integer> sbPreBackstep = (t) -> {
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) <= 36
                && t.backCooldown <= 0
                && t.damagecounter > t.method_6063()*0.17){
            t.performing = true;
            t.dispatcher.setJumpBack();
            return 6;
        }
        return 0;
    };

    /**
     * Same range as sbPreArc, but gated by its own sevenComboCooldown instead of attackCooldown.
     */
    static Function<Trespasser,Integer> sbPreSevenCombo = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && t.method_5968().method_5858(t) <= 16
                && sb.sevenComboCooldown <= 0){
            t.performing = true;
            t.dispatcher.setSwing1();
            return 7;
        }
        return 0;
    };

    static Function<Trespasser,Integer> sbPrePhantom = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // With no target, dist becomes Double.MAX_VALUE, which fails the 576 upper bound, so this
        // premove returns 0.
        double dist = t.method_5968() == null ? Double.MAX_VALUE : t.method_5968().method_5858(t);
        if(!t.performing && t.method_5968() != null
                && sb.phantomCooldown <= 0
                && dist > 25 && dist <= 576){
            t.performing = true;
            t.setMovementSpeedMultiplier(0.0F);
            // sbPhantom passes false to method_5648 at beat 7 and again when it finishes, so this
            // true state is undone even if the target is gone at beat 7.
            t.method_5648(true);
            return 8;
        }
        return 0;
    };

    /**
     * Requires method_37267 of the target's method_18798 to be below 0.05, and a distance of at
     * most 400.
     */
    static Function<Trespasser,Integer> sbPreBrand = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(!t.performing && t.method_5968() != null
                && sb.brandCooldown <= 0
                && t.method_5968().method_5858(t) <= 400
                && t.method_5968().method_18798().method_37267() < 0.05){
            // The spot is captured now. sbBrand strikes this stored position at beat 16 wherever
            // the target has moved since.
            sb.brandTarget = t.method_5968().method_19538();
            t.performing = true;
            t.dispatcher.setSwing2h2();
            return 9;
        }
        return 0;
    };

    /**
     * Three swings: light slashes at beats 6 and 13, then a 120° heavy slash at beat 20. The move
     * finishes on the first call past beat 30.
     */
    static Function<Trespasser,Boolean> sbArc = (t) -> {
        if(t.beatTick == 6){
            performAreaSpell(t, "arc_slash", 60F, 4F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.dispatcher.setSwing2();
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 13){
            performAreaSpell(t, "arc_slash", 60F, 4F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.dispatcher.setSwing2h1();
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 20){
            // isSweep marks the heavy swing and is cleared again on the finishing call.
            t.isSweep = true;
            performAreaSpell(t, "arc_slash_heavy", 120F, 5F, 0.5F);
            spawnSwingArc(t, 120F, 2F);
            t.dispatcher.setSwing2h2();
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick > 30){
            t.isSweep = false;
            t.performing = false;
            // attackCooldown becomes 25 plus a value drawn from method_59922().method_43048(8).
            t.attackCooldown = 25 + t.method_59922().method_43048(8);
            return true;
        }
        return false;
    };


    static Function<Trespasser,Boolean> sbParry = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // Recomputed on every call, so the parry window covers beats 5 to 20 inclusive and closes
        // by itself afterwards.
        sb.isParrying = t.beatTick >= 5 && t.beatTick <= 20;
        // parryTriggered is not set in this lambda. Once it is seen, a 180° heavy counter-slash
        // replaces the rest of the parry.
        if(sb.parryTriggered){
            sb.parryTriggered = false;
            sb.isParrying = false;
            performAreaSpell(t, "arc_slash_heavy", 180F, 5F, 0.5F);
            spawnSwingArc(t, 180F, 2F);
            t.dispatcher.setSwing2h2();
            t.method_56078(class_3417.field_14706);
            t.setMovementSpeedMultiplier(1.0F);
            t.performing = false;
            // A successful counter sets a 200 cooldown, while a parry that times out at beat 31
            // sets only 100.
            sb.parryCooldown = 200;
            return true;
        }
        if(t.beatTick > 30){
            sb.isParrying = false;
            sb.parryTriggered = false;
            t.setMovementSpeedMultiplier(1.0F);
            t.performing = false;
            sb.parryCooldown = 100;
            return true;
        }
        return false;
    };

    static Function<Trespasser,Boolean> sbAirSlash = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // Rolled once, at beat 1. The count starts at 1 and each of up to three chained checks
        // against 0.6 adds one, so it ends between 1 and 4.
        if(t.beatTick == 1){
            sb.shotComboCount = 1;
            if(t.method_59922().method_43057() < 0.6f ) sb.shotComboCount++;
            if(sb.shotComboCount >= 2 && t.method_59922().method_43057() < 0.6f ) sb.shotComboCount++;
            if(sb.shotComboCount >= 3 && t.method_59922().method_43057() < 0.6f ) sb.shotComboCount = 4;
        }
        for(int i = 0; i < sb.shotComboCount; i++){
            // Shot i fires at beat 8 + 10i, so four shots land at 8, 18, 28 and 38. The fourth
            // shot launches four slashes at once.
            if(t.beatTick == 8 + i*10 && t.method_5968() != null){
                if(i == 3){
                    fireFlameSlash(t); fireFlameSlash(t); fireFlameSlash(t); fireFlameSlash(t);
                } else {
                    fireFlameSlash(t);
                }
                t.dispatcher.setSwing1();
                t.method_56078(class_3417.field_14706);
            }
        }
        // Ends 8 beats after the last shot. One shot ends past beat 16; four shots end past beat
        // 46.
        if(t.beatTick > 8 + (sb.shotComboCount - 1)*10 + 8){
            sb.airSlashCooldown = 15 + t.method_59922().method_43048(15);
            t.performing = false;
            return true;
        }
        return false;
    };


    static Function<Trespasser,Boolean> sbLunge = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(t.beatTick == 4){
            t.setMovementSpeedMultiplier(8.0F);
        }
        if(t.beatTick == 12 && t.method_5968() != null){
            // Push strength is a third of method_5739, capped at 4. For example, 9 gives 3 and 15
            // gives 4.
            float dist = Math.min(4.0F, t.method_5739(t.method_5968()) / 3.0F);
            class_243 dir = t.method_5968().method_19538().method_1020(t.method_19538()).method_1023(0.0, t.method_5968().method_19538().method_1020(t.method_19538()).method_10214(), 0.0).method_1029().method_1021(dist).method_1031(0.0, 0.5, 0.0);
            t.method_18799(dir);
        }
        // Stops the entity and lands a 120° heavy slash; the move ends past beat 36.
        if(t.beatTick == 22){
            t.setMovementSpeedMultiplier(0.0F);
            t.dispatcher.setSwing2h2();
            performAreaSpell(t, "arc_slash_heavy", 120F, 5F, 0.5F);
            spawnSwingArc(t, 120F, 2F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick > 36){
            t.setMovementSpeedMultiplier(1.0F);
            sb.dashCooldown = 120 + t.method_59922().method_43048(40);
            t.performing = false;
            return true;
        }
        return false;
    };
    

    static Function<Trespasser,Boolean> sbBurst = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // Speed is zeroed and method_5702 is aimed on every call, holding the caster in place for
        // the whole burst.
        t.setMovementSpeedMultiplier(0.0F);
        if(t.method_5968() != null) t.method_5702(class_2183.class_2184.field_9851, t.method_5968().method_33571());
        if(t.beatTick == 1){
            sb.shotComboCount = 1;
            if(t.method_59922().method_43057() < 0.6f ) sb.shotComboCount++;
            if(sb.shotComboCount >= 2 && t.method_59922().method_43057() < 0.6f ) sb.shotComboCount++;
            if(sb.shotComboCount >= 3 && t.method_59922().method_43057() < 0.6f ) sb.shotComboCount = 4;
        }
        for(int i = 0; i < sb.shotComboCount; i++){
            // Same roll and volley as sbAirSlash, but the first shot comes at beat 12. Two shots
            // land at 12 and 22, and the move ends past beat 30.
            if(t.beatTick == 12 + i*10 && t.method_5968() != null){
                if(i == 3){
                    fireFlameSlash(t); fireFlameSlash(t); fireFlameSlash(t); fireFlameSlash(t);
                } else {
                    fireFlameSlash(t);
                }
                t.method_56078(class_3417.field_14706);
            }
        }
        if(t.beatTick > 12 + (sb.shotComboCount - 1)*10 + 8){
            t.setMovementSpeedMultiplier(1.0F);
            sb.spellCooldown = 60 + t.method_59922().method_43048(40);
            t.performing = false;
            return true;
        }
        return false;
    };

    static Function<Trespasser,Boolean> sbBackstep = (t) -> {
        if(t.beatTick == 4){
            // A 360° repel at range 3 clears space at beat 4, before the hop at beat 8.
            performAreaSpell(t, "burst_repel", 360F, 3F, 0.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 8){
            class_243 away;
            if(t.method_5968() != null){
                // Direction from the target toward the entity, with its middle-axis component
                // removed before method_1029. Without a target, the reversed method_5720 vector is
                // used.
                away = t.method_19538().method_1020(t.method_5968().method_19538()).method_1023(0.0, t.method_19538().method_1020(t.method_5968().method_19538()).method_10214(), 0.0).method_1029();
            } else {
                away = t.method_5720().method_1021(-1);
            }
            t.method_18799(away.method_1021(1.2).method_1031(0, 0.4, 0));
            // Resetting damagecounter means both damage-gated premoves must see fresh damage
            // before they can fire again.
            t.damagecounter = 0;
            t.backCooldown = 160;
            t.performing = false;
            return true;
        }
        return false;
    };

    static Function<Trespasser,Boolean> sbSevenCombo = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // Six swings every 6 beats, from 5 to 35, alternating 60° and 90° arcs at range 6. A
        // finisher comes at beat 44, and the move ends past beat 65.
        if(t.beatTick == 5){
            t.dispatcher.setSwing1();
            performAreaSpell(t, "arc_slash", 60F, 6F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 11){
            t.dispatcher.setSwing2h2();
            performAreaSpell(t, "arc_slash", 90F, 6F, 0.5F);
            spawnSwingArc(t, 90F, 1.6F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 17){
            t.dispatcher.setSwing2h1();
            performAreaSpell(t, "arc_slash", 60F, 6F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 23){
            t.dispatcher.setSwing2();
            performAreaSpell(t, "arc_slash", 60F, 6F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 29){
            t.dispatcher.setSwing2h2();
            performAreaSpell(t, "arc_slash", 90F, 6F, 0.5F);
            spawnSwingArc(t, 90F, 1.6F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 35){
            t.dispatcher.setSwing2h1();
            performAreaSpell(t, "arc_slash", 60F, 6F, 0.5F);
            spawnSwingArc(t, 60F, 1.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick == 44){
            t.dispatcher.setSwing2h2();
            if(t.method_5968() != null){
                class_243 rise = t.method_5968().method_19538().method_1020(t.method_19538())
                        .method_1023(0.0, t.method_5968().method_19538().method_1020(t.method_19538()).method_10214(), 0.0)
                        .method_1029().method_1021(0.4).method_1031(0, 0.9, 0);
                t.method_18799(rise);
            } else {
                t.method_18800(0, 0.9, 0);
            }
            // Done inline instead of through performAreaSpell so that each target's velocity can
            // be changed right after its impact.
            Optional<class_6880.class_6883<Spell>> spellR = SpellRegistry.from(t.method_37908()).method_55841(class_2960.method_60655("trespassers", "arc_slash_heavy"));
            Spell.Target.Area area = new Spell.Target.Area();
            area.angle_degrees = 180F;
            area.horizontal_range_multiplier = 0.5F;
            SpellExecution.ImpactContext context = new SpellExecution.ImpactContext();
            List<class_1297> targets = TargetHelper.targetsFromArea(t, 6F, area, null);
            for(class_1297 entity : targets){
                SpellImpacts.performImpacts(t.method_37908(), t, entity, t, spellR.get(), spellR.get().comp_349().impacts, context.power(SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_MELEE, t)).position(t.method_19538()), false, null);
                // Small sideways scatter plus a strong updraft
                class_243 vel = entity.method_18798();
                // Keeps 30% of the target's current first and third velocity components and sets
                // the middle one to 0.85.
                entity.method_18800(vel.field_1352 * 0.3, 0.85, vel.field_1350 * 0.3);
                entity.field_6037 = true;
            }
            spawnSwingArc(t, 180F, 2.2F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick > 65){
            // Sets both the shared attackCooldown and the combo's own long cooldown of 200 plus a
            // random amount.
            t.attackCooldown = 20 + t.method_59922().method_43048(10);
            sb.sevenComboCooldown = 200 + t.method_59922().method_43048(80);
            t.performing = false;
            return true;
        }
        return false;
    };

    static Function<Trespasser,Boolean> sbPhantom = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        if(t.beatTick == 7 && t.method_5968() != null){
            // The destination is the target position minus 2.5 times the normalized method_5828
            // vector of the target.
            class_243 playerLook = t.method_5968().method_5828(1.0F).method_1029();
            class_243 teleportPos = t.method_5968().method_19538().method_1020(playerLook.method_1021(2.5));
            t.method_5859(teleportPos.field_1352, teleportPos.field_1351, teleportPos.field_1350);
            t.method_5648(false);
            t.dispatcher.setSwing1();
            performAreaSpell(t, "arc_slash", 120F, 4F, 0.5F);
            t.method_56078(class_3417.field_14706);
        }
        if(t.beatTick > 20){
            t.method_5648(false);
            t.setMovementSpeedMultiplier(1.0F);
            sb.phantomCooldown = 200 + t.method_59922().method_43048(60);
            t.performing = false;
            return true;
        }
        return false;
    };

    static Function<Trespasser,Boolean> sbBrand = (t) -> {
        SpellbladeTrespasser sb = (SpellbladeTrespasser) t;
        // If no brand spot was stored, the move finishes immediately without striking.
        if(sb.brandTarget == null){
            t.performing = false;
            return true;
        }
        // Uses >= so the strike fires on the first call at or past beat 16. Clearing brandTarget
        // afterwards prevents a second strike.
        if(t.beatTick >= 16){
            class_243 brand = sb.brandTarget;
            Optional<class_6880.class_6883<Spell>> spellR = SpellRegistry.from(t.method_37908()).method_55841(class_2960.method_60655("trespassers", "delayed_brand"));
            SpellExecution.ImpactContext context = new SpellExecution.ImpactContext();
            // The box spans 4 around the spot on the first and third axes, and from 2 below to 4
            // above on the middle axis. For a spot at (10, 64, 10), that gives (6, 62, 6) to (14,
            // 68, 14). Every class_1657 inside is hit.
            List<class_1657> targets = t.method_37908().method_8390(class_1657.class,
                    new class_238(brand.field_1352 - 4, brand.field_1351 - 2, brand.field_1350 - 4, brand.field_1352 + 4, brand.field_1351 + 4, brand.field_1350 + 4),
                    e -> true);
            for(class_1657 target : targets){
                SpellImpacts.performImpacts(t.method_37908(), t, target, t, spellR.get(), spellR.get().comp_349().impacts, context.power(SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_MELEE, t)).position(brand), false, null);
            }
            t.method_56078(class_3417.field_14706);
            sb.brandTarget = null;
            sb.brandCooldown = 200;
            t.performing = false;
            return true;
        }
        return false;
    };


    /**
     * Does nothing without a target. Otherwise it launches "trespassers:flame_slash" at the
     * target, using fire spell power and the target's method_33571 as the impact position.
     */
    private static void fireFlameSlash(Trespasser t){
        if(t.method_5968() == null) return;
        Optional<class_6880.class_6883<Spell>> spell = SpellRegistry.from(t.method_37908()).method_55841(class_2960.method_60655("trespassers", "flame_slash"));
        ProjectileLauncher.shootProjectile(t.method_37908(), t, t.method_5968(), spell.get(), new SpellExecution.ImpactContext().position(t.method_5968().method_33571()).power(SpellPower.getSpellPower(SpellSchools.FIRE, t)));
    }

    /**
     * Shared melee helper. It gathers targets from an area of the given angle and range around t,
     * then applies the named spell to each with physical-melee power. Optional.get throws if the
     * id is not registered.
     */
    private static void performAreaSpell(Trespasser t, String spellId, float angleDegrees, float range, float horizontalMult){
        Optional<class_6880.class_6883<Spell>> spellR = SpellRegistry.from(t.method_37908()).method_55841(class_2960.method_60655("trespassers", spellId));
        Spell.Target.Area area = new Spell.Target.Area();
        area.angle_degrees = angleDegrees;
        area.horizontal_range_multiplier = horizontalMult;
        SpellExecution.ImpactContext context = new SpellExecution.ImpactContext();
        List<class_1297> list = TargetHelper.targetsFromArea(t, range, area, null);
        for(class_1297 entity : list){
            SpellImpacts.performImpacts(t.method_37908(), t, entity, t, spellR.get(), spellR.get().comp_349().impacts, context.power(SpellPower.getSpellPower(ExternalSpellSchools.PHYSICAL_MELEE, t)).position(t.method_19538()), false, null);
        }
    }

    // Spell Engine particle type by path, or null if it is missing or not a simple particle type
    private static class_2400 seParticle(String path){
        // A failed lookup or a non-class_2400 type both fail the pattern match below, so callers
        // receive null instead of an exception.
        class_2396<?> t = class_7923.field_41180.method_10223(class_2960.method_60655("spell_engine", path));
        return t instanceof class_2400 p ? p : null;
    }

    private static void spawnSwingArc(Trespasser t, float halfAngleDeg, float radius){
        // Particles are sent only through a class_3218 world; with any other world the arc is
        // skipped.
        if(!(t.method_37908() instanceof class_3218 sw)) return;
        class_2400 pMedA  = seParticle("flame_medium_a");
        class_2400 pMedB  = seParticle("flame_medium_b");
        class_2400 pSpark = seParticle("flame_spark");

        float centerRad = (float) Math.toRadians(t.method_36454());
        float halfRad   = (float) Math.toRadians(halfAngleDeg);
        // Point density follows the half-angle with a floor of 10 steps. A half-angle of 60 gives
        // 48 steps, 120 gives 96, and 10 gives 10.
        int steps = Math.max(10, (int)(halfAngleDeg * 0.8f));
        double baseY = t.method_23320() - 0.3;

        // Covers steps*2+1 points, both ends included; 48 steps give 97 points.
        for(int i = 0; i <= steps * 2; i++){
            float frac  = (float) i / (steps * 2);
            // Sweeps from centerRad - halfRad to centerRad + halfRad, so the arc is centred on the
            // method_36454 angle.
            float angle = centerRad - halfRad + frac * 2f * halfRad;
            double sinA = Math.sin(angle);
            double cosA = Math.cos(angle);
            double rx   = -sinA;
            double rz   =  cosA;
            double ox   = t.method_23317() + rx * radius;
            double oz   = t.method_23321() + rz * radius;

            // Flame arc, alternating two particle types
            if(i % 2 == 0){
                // Each spell_engine particle is null-checked because seParticle returns null when
                // the type is missing.
                if(pMedA != null) sw.method_14199(pMedA, ox, baseY, oz, 0, rx * 0.2, 0.07, rz * 0.2, 1.0);
            } else {
                if(pMedB != null) sw.method_14199(pMedB, ox, baseY, oz, 0, rx * 0.18, 0.05, rz * 0.18, 1.0);
            }
            // Sparks go on every third point.
            if(i % 3 == 0 && pSpark != null)
                sw.method_14199(pSpark, ox, baseY, oz, 0, rx * 0.35, 0.12, rz * 0.35, 1.0);

            // The built-in particle from class_2398 needs no null check and is added on every
            // fourth point.
            if(i % 4 == 0)
                sw.method_14199(class_2398.field_11205, ox, baseY, oz, 0, rx * 0.28, 0.14, rz * 0.28, 1.0);
        }
    }


   /**
    * Must be declared before the entries, whose initializers multiply it by a config factor; for
    * example, a factor of 1.5 gives 0.345.
    */
   public static double normalMovementSpeed = 0.23F;
   /**
    * The same moves and premoves lists go to both the DexTrespasser factory and the Entry, with
    * preShoot's code 1 pointing at shootMany.
    */
   public static final Entry<Trespasser> DEX = new Entry<>("dex",(type, world) -> new DexTrespasser(type, world, List.of(shootMany), List.of(preShoot)), class_1588.method_26918().
           method_26868(class_5134.field_23717, 32)
           .method_26868(class_5134.field_23724, config.strDexarmor)
           .method_26868(class_5134.field_23721, config.strDexAttack)
           .method_26868(class_5134.field_23719, normalMovementSpeed*config.strDexSpeed)
           .method_26868(class_5134.field_23716, config.strDexHealth)
           .method_26868(class_5134.field_47761, 1.2F)
           .method_26868(class_5134.field_23718, config.strDexKnockbackResist),
           0xffffff,
           0xffffff,
           true,
           List.of(shootMany), List.of(preShoot));
    /**
     * Reuses the str-dex config values for stats; preMove codes 1 to 3 line up with move1 to
     * move3.
     */
    public static final Entry<Trespasser> STR_DEX_TRESPASSER = new Entry<>("str_dex",(type, world) -> new Trespasser(type, world, List.of(move1,move2,move3), List.of(preMove1,preMove2,preMove3)), class_1588.method_26918()
            .method_26868(class_5134.field_23717, 32)
            .method_26868(class_5134.field_23724, config.strDexarmor)
            .method_26868(class_5134.field_23721, config.strDexAttack)
            .method_26868(class_5134.field_23719, normalMovementSpeed*config.strDexSpeed)
            .method_26868(class_5134.field_23716, config.strDexHealth)
            .method_26868(class_5134.field_47761, 1.2F)
            .method_26868(class_5134.field_23718, config.strDexKnockbackResist),
            0xffffff,
            0xffffff,
            true,
            List.of(move1,move2,move3), List.of(preMove1,preMove2,preMove3));

    /**
     * The moves list is in code order 1 to 9. The premoves list is in a different order, starting
     * with backstep and the seven-hit combo.
     */
    public static final Entry<SpellbladeTrespasser> SPELLBLADE = new Entry<>("spellblade",(type, world) -> new SpellbladeTrespasser(type, world,
            List.of(sbArc, sbParry, sbAirSlash, sbLunge, sbBurst, sbBackstep, sbSevenCombo, sbPhantom, sbBrand),
            List.of(sbPreBackstep, sbPreSevenCombo, sbPreParry, sbPreArc, sbPreLunge, sbPreAirSlash, sbPreBurst, sbPrePhantom, sbPreBrand)), class_1588.method_26918()
            .method_26868(class_5134.field_23717, 32)
            .method_26868(class_5134.field_23724, config.spellbladearmor)
            .method_26868(class_5134.field_23721, config.spellbladeAttack)
            .method_26868(class_5134.field_23719, normalMovementSpeed*config.spellbladeSpeed)
            .method_26868(class_5134.field_23716, config.spellbladeHealth)
            .method_26868(SpellSchools.FIRE.attributeEntry, config.spellbladeFire)
            .method_26868(class_5134.field_47761, 1.2F)
            .method_26868(class_5134.field_23718, config.sspellbladeKnockbackResist),
            0xffffff,
            0xffffff,
            true,
            List.of(sbArc, sbParry, sbAirSlash, sbLunge, sbBurst, sbBackstep, sbSevenCombo, sbPhantom, sbBrand),
            List.of(sbPreBackstep, sbPreSevenCombo, sbPreParry, sbPreArc, sbPreLunge, sbPreAirSlash, sbPreBurst, sbPrePhantom, sbPreBrand));


    /**
     * Holds one mob kind's id, factory, attribute builder, egg colours, spawn flag and behaviour
     * lists until register() builds the game objects.
     */
    public static class Entry<T extends Trespasser>{
        public final class_2960 id;
        /**
         * Stays null until register() assigns it.
         */
        public class_1299<Trespasser> entityType;
        public class_1299.class_4049<T> entityFactory;
        public class_5132.class_5133 attributes;
        public int primarycolor;
        public int secondarycolor;
        /**
         * The first constructor sets this to 3; the second takes it as a parameter.
         */
        public int maxSize;
        public List<Function<Trespasser,Boolean>> moves;
        public List<Function<Trespasser,Integer>> premoves;
        public boolean shouldSpawn;
        public Entry(String name, class_1299.class_4049<T> factory, class_5132.class_5133 attributes, int primarycolor, int secondarycolor, boolean shouldSpawn, List<Function<Trespasser,Boolean>> moves, List<Function<Trespasser,Integer>> premoves){

            this.id = class_2960.method_60655("trespassers",name);
            this.entityFactory = factory;
            this.attributes = attributes;
            this.primarycolor = primarycolor;
            this.secondarycolor = secondarycolor;
            this.shouldSpawn = shouldSpawn;
            // Used when no size is given; the other constructor takes it as maxSize.
            this.maxSize = 3;
            this.moves = moves;
            this.premoves = premoves;
            // Constructing an Entry is enough to include it in register(); no separate add step
            // exists.
            entries.add(this);
        }
        public Entry(String name, class_1299.class_4049<T> factory, class_5132.class_5133 attributes, int primarycolor, int secondarycolor, boolean shouldSpawn, int maxSize, List<Function<Trespasser,Boolean>> moves, List<Function<Trespasser,Integer>> premoves){

            this.id = class_2960.method_60655("trespassers",name);
            this.entityFactory = factory;
            this.attributes = attributes;
            this.primarycolor = primarycolor;
            this.secondarycolor = secondarycolor;
            this.shouldSpawn = shouldSpawn;
            this.maxSize = maxSize;
            this.moves = moves;
            this.premoves = premoves;
            entries.add(this);
        }

        /**
         * Mutates the builder shared with this entry and returns that same builder, so changes
         * made before register() reach the registered attributes.
         */
        public class_5132.class_5133 add(class_6880<class_1320> attribute, double baseValue){
            this.attributes.method_26868(attribute,baseValue);
            return this.attributes;
        }

        public class_1299<Trespasser> entityType() {
            return entityType;
        }

        public class_2960 id() {
            return id;
        }

        public class_1299.class_4049<T> entityFactory() {
            return entityFactory;
        }

    }

    /**
     * Must run once, after class initialization. Running it again would register the same ids a
     * second time and would add the entries to minibosses again.
     */
    public static void register(){

        for(Entities.Entry entry : entries){
            // Each type is built with group class_1311.field_6302, dimensions 0.6 by 1.8 with 1.62
            // passed to method_55685, a tracking range of 128 blocks and an update rate of 1.
            entry.entityType = class_2378.method_10230(class_7923.field_41177, entry.id(), FabricEntityTypeBuilder
                    .create(class_1311.field_6302, entry.entityFactory())
                    .dimensions(class_4048.method_18384(0.6f, 1.8f).method_55685(1.62F))
                    .trackRangeBlocks(128)
                    .trackedUpdateRate(1).build());

            class_1792 EGG = new class_1826(entry.entityType, entry.primarycolor, entry.secondarycolor, new class_1792.class_1793());

            // The item id wraps the entry path. For example, trespassers:str_dex gives
            // trespassers:trespasser_str_dex_spawn_egg.
            class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("trespassers", "trespasser_"+entry.id().method_12832()+"_spawn_egg"), EGG);

            // The item group is created on the first loop pass only, with that first entry's egg
            // as its icon, and registered under KEY.
            if(RPGENTITIES == null){
                RPGENTITIES =                    FabricItemGroup.builder()
                        .method_47320(() -> new class_1799(EGG))
                        .method_47321(class_2561.method_43471("itemGroup.trespassers.eggs"))
                        .method_47324();
                class_2378.method_39197(class_7923.field_44687, KEY, RPGENTITIES);
            }
            // Each entry registers its own listener, so every egg is added to the same group.
            ItemGroupEvents.modifyEntriesEvent(KEY).register((content) -> {
                content.method_45421(EGG);
            });
            if(entry.shouldSpawn) {
                // Adds a spawn with weight 1 and group size 1 to 1 in biomes selected by
                // spawnsOneOf(class_1299.field_6051), and records the entry as a miniboss.
                BiomeModifications.addSpawn(BiomeSelectors.spawnsOneOf(class_1299.field_6051), class_1311.field_6302, entry.entityType, 1, 1, 1);
                minibosses.add(entry);
            }

            // Placement rules use class_9169.field_48745, class_2902.class_2903.field_13203 and
            // the class_1308::method_20636 predicate.
            class_1317.method_20637(entry.entityType, class_9169.field_48745, class_2902.class_2903.field_13203, class_1308::method_20636);
            FabricDefaultAttributeRegistry.register(entry.entityType, entry.attributes);
        }

    }
    /**
     * Null until the first pass of the register() loop creates it.
     */
    public static class_1761 RPGENTITIES;

    /**
     * Only read inside register(), which runs after static initialization has finished, so its
     * place after the entries does no harm.
     */
    public static class_5321<class_1761> KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655("trespassers", "generic"));



}
