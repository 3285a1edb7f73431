/*
 * Runs a score-driven upgrade sequence for players holding ItemHmzl. Each player tick,
 * onPlayerTick packs the player, its world and its truncated coordinates into a map and hands it
 * to executeProcedure, which reads the player's score on one scoreboard objective (the escaped
 * name used throughout). While that score is below 6666 and the held item is ItemHmzl, a score
 * sitting exactly on 10, 50, 100, 200, 500, 1000 or 5000 fires that stage: it may run enchant
 * commands as the player, sends a message, and rewrites the score to 11, 51, 101, 201, 501, 1001
 * or 6666. The scoreboard is the only state carried between ticks, and preInit must register the
 * instance on the Forge event bus before any tick can reach it.
 */
package net.dorsalia.dorsalia.procedure;

import java.util.HashMap;

import net.dorsalia.dorsalia.ElementsDorsaLia;
import net.dorsalia.dorsalia.item.ItemHmzl;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreCriteria;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Holds one static procedure plus the tick listener that feeds it; the instance is needed only as
 * the object registered on the event bus.
 */
@ElementsDorsaLia.ModElement.Tag
public class ProcedureHmzly extends ElementsDorsaLia.ModElement {
	/**
	 * Passes the shared ElementsDorsaLia instance and the number 3 to the ModElement constructor;
	 * nothing else is set up here.
	 */
	public ProcedureHmzly(ElementsDorsaLia instance) {
		super(instance, 3);

	}

	/**
	 * Reads its inputs by string key from the map and returns without effect when any is missing.
	 * All stage logic is one chain of nested ifs, and each step re-reads the score rather than
	 * caching it, so a write made by one stage is seen by every later check in the same call.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each required key is checked before any cast, so a partly filled map prints one error
		// naming the first missing key and returns with no scoreboard, command or sound effects.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Hmzly!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Hmzly!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Hmzly!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Hmzly!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Hmzly!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The cast unboxes the Integer stored by onPlayerTick; a value of any other boxed type
		// would throw ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Gate for the whole sequence: once the last stage writes 6666, this check fails on every
		// later tick and the procedure does nothing more for that player.
		if ((new Object() {
            // Returns the player's points on the named objective, or 0 when the entity is not a
            // player or the objective does not exist yet. A missing objective therefore reads as 0
            // and passes the 6666 gate without matching any stage.
            public int getScore(String score) {
                if(entity instanceof EntityPlayer) {
                    Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                    ScoreObjective _so = _sc.func_96518_b(score);
                    if(_so != null) {
                        // Looks up the Score for the player's profile name, the same key the write
                        // blocks below use, so reads and writes address one entry.
                        Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                        return _scr.func_96652_c();
                    }
                }
                return 0;
            }
        }.getScore("\u5e7b\u706d\u4e4b\u9570") < 6666)) {
			// Only a living entity has a held item here; anything else is compared through
			// ItemStack.field_190927_a, so it never matches ItemHmzl. The same test is repeated
			// before every later stage.
			if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == ItemHmzl.item)) {
				// First stage fires only on exactly 10. Every stage uses equality, so a score that
				// moves past a threshold without landing on it never fires that stage.
				if ((new Object() {
                    public int getScore(String score) {
                        if(entity instanceof EntityPlayer) {
                            Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                            ScoreObjective _so = _sc.func_96518_b(score);
                            if(_so != null) {
                                Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                return _scr.func_96652_c();
                            }
                        }
                        return 0;
                    }
                }.getScore("\u5e7b\u706d\u4e4b\u9570") == 10)) {
					// Commands are dispatched only when the world is not client-side and has a
					// MinecraftServer; on a client tick the command is skipped while the message
					// and score write below still run.
					if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
						entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
							@Override
							public String func_70005_c_() {
								return "";
							}

							@Override
							public boolean func_70003_b(int permission, String command) {
								return true;
							}

							@Override
							public World func_130014_f_() {
								return entity.field_70170_p;
							}

							@Override
							public MinecraftServer func_184102_h() {
								return entity.field_70170_p.func_73046_m();
							}

							@Override
							public boolean func_174792_t_() {
								return false;
							}

							@Override
							public BlockPos func_180425_c() {
								return entity.func_180425_c();
							}

							@Override
							public Vec3d func_174791_d() {
								return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
							}

							@Override
							public Entity func_174793_f() {
								return entity;
							}
						}, "enchant @s 21 3");
					// The message is only sent when the world is not client-side, so a player
					// whose tick fires on both sides gets it once.
					if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
						((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
					}
					if ((entity instanceof EntityPlayer)) {
						Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
						ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
						// The objective is created on first write if it does not exist, so the
						// lookup in getScore finds it afterwards.
						if (_so == null) {
							_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
						}
						Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
						// Moving the score from 10 to 11 makes this stage fire once: next tick the
						// ==10 test fails, and in this same call the ==50 test below reads 11 and
						// fails as well.
						_scr.func_96647_c(11);
					}
				}
				// Reached whether or not the stage above fired, so each tick walks down every
				// stage check while the item is held, firing at most the one whose value the score
				// currently equals.
				if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77973_b() == ItemHmzl.item)) {
					// Stage at 50 runs four enchant commands in order, each with its own sender
					// and server-side guard, then sends the message and writes 51.
					if ((new Object() {
                        public int getScore(String score) {
                            if(entity instanceof EntityPlayer) {
                                Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                ScoreObjective _so = _sc.func_96518_b(score);
                                if(_so != null) {
                                    Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                    return _scr.func_96652_c();
                                }
                            }
                            return 0;
                        }
                    }.getScore("\u5e7b\u706d\u4e4b\u9570") == 50)) {
						if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
							entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								@Override
								public World func_130014_f_() {
									return entity.field_70170_p;
								}

								@Override
								public MinecraftServer func_184102_h() {
									return entity.field_70170_p.func_73046_m();
								}

								@Override
								public boolean func_174792_t_() {
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									return entity.func_180425_c();
								}

								@Override
								public Vec3d func_174791_d() {
									return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									return entity;
								}
							}, "enchant @s 16 5");
						// Each command gets a separate dispatcher call; if one enchant is rejected
						// by the command, the following ones are still attempted.
						if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
							entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								@Override
								public World func_130014_f_() {
									return entity.field_70170_p;
								}

								@Override
								public MinecraftServer func_184102_h() {
									return entity.field_70170_p.func_73046_m();
								}

								@Override
								public boolean func_174792_t_() {
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									return entity.func_180425_c();
								}

								@Override
								public Vec3d func_174791_d() {
									return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									return entity;
								}
							}, "enchant @s 21 3");
						if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
							entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								@Override
								public World func_130014_f_() {
									return entity.field_70170_p;
								}

								@Override
								public MinecraftServer func_184102_h() {
									return entity.field_70170_p.func_73046_m();
								}

								@Override
								public boolean func_174792_t_() {
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									return entity.func_180425_c();
								}

								@Override
								public Vec3d func_174791_d() {
									return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									return entity;
								}
							}, "enchant @s 22 3");
						if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
							entity.field_70170_p.func_73046_m().func_71187_D().func_71556_a(new ICommandSender() {
								@Override
								public String func_70005_c_() {
									return "";
								}

								@Override
								public boolean func_70003_b(int permission, String command) {
									return true;
								}

								@Override
								public World func_130014_f_() {
									return entity.field_70170_p;
								}

								@Override
								public MinecraftServer func_184102_h() {
									return entity.field_70170_p.func_73046_m();
								}

								@Override
								public boolean func_174792_t_() {
									return false;
								}

								@Override
								public BlockPos func_180425_c() {
									return entity.func_180425_c();
								}

								@Override
								public Vec3d func_174791_d() {
									return new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
								}

								@Override
								public Entity func_174793_f() {
									return entity;
								}
							}, "enchant @s 20 2");
						if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
							((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
						}
						if ((entity instanceof EntityPlayer)) {
							Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
							ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
							if (_so == null) {
								_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
							}
							Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
							// Writing 51 keeps this stage from repeating; a trace from 50 gives
							// 51, so the ==100 test just below fails in this call.
							_scr.func_96647_c(51);
						}
					}
					if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77973_b() == ItemHmzl.item)) {
						// Stages at 100, 200, 500 and 1000 run no commands; they only send the
						// message and bump the score by one.
						if ((new Object() {
                            public int getScore(String score) {
                                if(entity instanceof EntityPlayer) {
                                    Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                    ScoreObjective _so = _sc.func_96518_b(score);
                                    if(_so != null) {
                                        Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                        return _scr.func_96652_c();
                                    }
                                }
                                return 0;
                            }
                        }.getScore("\u5e7b\u706d\u4e4b\u9570") == 100)) {
							if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
								((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
							}
							if ((entity instanceof EntityPlayer)) {
								Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
								ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
								if (_so == null) {
									_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
								}
								Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
								// 100 becomes 101, so the stage does not repeat and the ==200
								// check in this call reads 101 and fails.
								_scr.func_96647_c(101);
							}
						}
						if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77973_b() == ItemHmzl.item)) {
							// Stage at 200, reached only while ItemHmzl is still held.
							if ((new Object() {
                                public int getScore(String score) {
                                    if(entity instanceof EntityPlayer) {
                                        Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                        ScoreObjective _so = _sc.func_96518_b(score);
                                        if(_so != null) {
                                            Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                            return _scr.func_96652_c();
                                        }
                                    }
                                    return 0;
                                }
                            }.getScore("\u5e7b\u706d\u4e4b\u9570") == 200)) {
								if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
									((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
								}
								if ((entity instanceof EntityPlayer)) {
									Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
									ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
									if (_so == null) {
										_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
									}
									Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
									// 200 becomes 201, ending this stage before the ==500 check
									// runs.
									_scr.func_96647_c(201);
								}
							}
							if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
									.func_77973_b() == ItemHmzl.item)) {
								// Stage at 500, same shape as the two above.
								if ((new Object() {
                                    public int getScore(String score) {
                                        if(entity instanceof EntityPlayer) {
                                            Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                            ScoreObjective _so = _sc.func_96518_b(score);
                                            if(_so != null) {
                                                Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                                return _scr.func_96652_c();
                                            }
                                        }
                                        return 0;
                                    }
                                }.getScore("\u5e7b\u706d\u4e4b\u9570") == 500)) {
									if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
										((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
									}
									if ((entity instanceof EntityPlayer)) {
										Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
										ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
										if (_so == null) {
											_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
										}
										Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
										// 500 becomes 501, so the ==1000 check in this call fails.
										_scr.func_96647_c(501);
									}
								}
								if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b() == ItemHmzl.item)) {
									// Stage at 1000, the last one that sends the shared upgrade
									// message.
									if ((new Object() {
                                        public int getScore(String score) {
                                            if(entity instanceof EntityPlayer) {
                                                Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                                ScoreObjective _so = _sc.func_96518_b(score);
                                                if(_so != null) {
                                                    Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                                    return _scr.func_96652_c();
                                                }
                                            }
                                            return 0;
                                        }
                                    }.getScore("\u5e7b\u706d\u4e4b\u9570") == 1000)) {
										if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
											((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u5347\u7EA7\u4E86"), (true));
										}
										if ((entity instanceof EntityPlayer)) {
											Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
											ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
											if (_so == null) {
												_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
											}
											Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
											// 1000 becomes 1001, which the ==5000 check below does
											// not match.
											_scr.func_96647_c(1001);
										}
									}
									if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
											.func_77973_b() == ItemHmzl.item)) {
										// Final stage at 5000: sends a different message, plays a
										// sound and writes 6666, which closes the outer gate for
										// good.
										if ((new Object() {
                                            public int getScore(String score) {
                                                if(entity instanceof EntityPlayer) {
                                                    Scoreboard _sc = ((EntityPlayer)entity).func_96123_co();
                                                    ScoreObjective _so = _sc.func_96518_b(score);
                                                    if(_so != null) {
                                                        Score _scr = _sc.func_96529_a(((EntityPlayer)entity).func_146103_bH().getName(), _so);
                                                        return _scr.func_96652_c();
                                                    }
                                                }
                                                return 0;
                                            }
                                        }.getScore("\u5e7b\u706d\u4e4b\u9570") == 5000)) {
											// This message text differs from the one sent at the
											// earlier stages.
											if ((entity instanceof EntityPlayer) && !world.field_72995_K) {
												((EntityPlayer) entity).func_146105_b(new TextComponentString("\u00A7l\u00A74\u5E7B\u706D\u4E4B\u9570\u771F\u5B9E\u80FD\u529B\u5DF2\u89E3\u653E"), (true));
											}
											// Plays the sound looked up by its resource location
											// at the truncated block coordinates from the map,
											// with no excluded player, volume 100 and pitch 1.
											world.func_184148_a(null, x, y, z,
													SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.wither.death")),
													SoundCategory.NEUTRAL, 100, 1);
											if ((entity instanceof EntityPlayer)) {
												Scoreboard _sc = ((EntityPlayer) entity).func_96123_co();
												ScoreObjective _so = _sc.func_96518_b("\u5e7b\u706d\u4e4b\u9570");
												if (_so == null) {
													_so = _sc.func_96535_a("\u5e7b\u706d\u4e4b\u9570", ScoreCriteria.field_96641_b);
												}
												Score _scr = _sc.func_96529_a(((EntityPlayer) entity).func_146103_bH().getName(), _so);
												// 6666 fails the outer < 6666 test, so from the next
												// call on nothing below it runs for this player.
												_scr.func_96647_c(6666);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Bridges the player tick event to executeProcedure by building the dependency map the
	 * procedure expects.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events arrive once at the start and once at the end of a tick; filtering on
		// END runs the procedure once per tick on each side that fires it.
		if (event.phase == TickEvent.Phase.END) {
			EntityPlayer player = event.player;
			HashMap<String, Object> dependencies = new HashMap<>();
			// Casting the double position truncates toward zero: x = 12.7 stores 12, and x = -0.5
			// stores 0, not -1.
			dependencies.put("x", (int) player.field_70165_t);
			dependencies.put("y", (int) player.field_70163_u);
			dependencies.put("z", (int) player.field_70161_v);
			// The player's own world is stored as "world", so the side checks in the procedure on
			// world and on the entity's world agree.
			dependencies.put("world", player.field_70170_p);
			dependencies.put("entity", player);
			dependencies.put("event", event);
			// Synchronous call on the ticking thread; any exception from the procedure propagates
			// out of this event handler.
			executeProcedure(dependencies);
		}
	}

	/**
	 * Registering here makes onPlayerTick receive tick events; without it the procedure is never
	 * called.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
